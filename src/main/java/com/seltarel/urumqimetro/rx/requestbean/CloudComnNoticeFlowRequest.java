package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Pop-up notice of the home page; sent without login.
 * apiName "CloudComnNoticeFlow" (no constant names it).
 */
public class CloudComnNoticeFlowRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    public CloudComnNoticeFlowRequest() {
        setApiName("CloudComnNoticeFlow");
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
}
