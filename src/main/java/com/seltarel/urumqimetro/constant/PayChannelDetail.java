/*
 * One row of the pay way chooser: the shown channel name, the channel number and whether the row
 * is ticked.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * One row of the pay way chooser.
 */
public class PayChannelDetail implements Serializable {

    private String channelName;
    /**
     * Starts false; the chooser sets it through setSelect, and nothing here keeps only one row
     * ticked.
     */
    private boolean select;
    private String channelNo;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }
}
