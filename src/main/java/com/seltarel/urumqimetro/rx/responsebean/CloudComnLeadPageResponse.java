/*
 * Adds a guide-page update flag and a list of LeadPageListDetail entries to CommonResponse. The
 * flag is a String code, so compare it with equals rather than ==.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.util.ArrayList;

public class CloudComnLeadPageResponse extends CommonResponse {
    private   String flag ;//结果标识 00 无需更新 01 需要更新
    private  ArrayList<LeadPageListDetail> list;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ArrayList<LeadPageListDetail> getList() {
        return list;
    }

    public void setList(ArrayList<LeadPageListDetail> list) {
        this.list = list;
    }
}
