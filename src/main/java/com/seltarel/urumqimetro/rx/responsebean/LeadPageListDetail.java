/*
 * Describes one picture entry as four strings (name, description, hyperlink, address) with plain
 * accessors. Being Serializable with no declared serialVersionUID, it gets one that Java derives
 * from the class structure, so adding or removing members changes that value.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class LeadPageListDetail implements Serializable {

    private String picName;
    private String picDesc;
    private String picHyperlink;
    private String picAddress;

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
