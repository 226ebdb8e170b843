/*
 * A request that carries only an API name. The constructor replaces the empty-string default with
 * "CloudComnLeadPage", so a new instance is ready to send.
 */
package com.seltarel.urumqimetro.rx.requestbean;

public class CloudComnLeadPageRequest {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    public CloudComnLeadPageRequest() {

        setApiName("CloudComnLeadPage");
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
}
