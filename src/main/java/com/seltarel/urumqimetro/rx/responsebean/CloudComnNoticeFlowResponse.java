/*
 * Reply carrying one pop-up notice: its type, countdown, and picture address, name, description
 * and hyperlink, added as six String fields to CommonResponse. None is parsed here. countDown in
 * particular is text, so a caller that needs a number must convert it and handle null or
 * non-numeric values.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Pop-up notice: adType "02" picture, "03" picture and text.
 */
public class CloudComnNoticeFlowResponse extends CommonResponse implements Serializable {

    private String adType;
    private String countDown;
    /**
     * picAddress and picHyperlink are separate values; one can be set while the other is null.
     */
    private String picAddress;
    private String picDesc;
    private String picHyperlink;
    private String picName;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getPicAddress() {
        return picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }

    public String getPicDesc() {
        return picDesc;
    }

    public void setPicDesc(String picDesc) {
        this.picDesc = picDesc;
    }

    public String getPicHyperlink() {
        return picHyperlink;
    }

    public void setPicHyperlink(String picHyperlink) {
        this.picHyperlink = picHyperlink;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }
}
