/*
 * Holds only the API name and user identity for fetching Alipay withholding sign parameters; there
 * are no other request fields. The name comes from ApiNameConstant at construction.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Alipay withholding agreement: the sign parameters.
 */
public class CloudSignAgreementRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * 用户标识
     */
    public String userId;

    /**
     * 用户令牌
     */
    public String userToken;

    /**
     * apiName is public and also has a public setter, so the value set here is a starting point
     * rather than a fixed one.
     */
    public CloudSignAgreementRequest() {
        setApiName(ApiNameConstant.CLOUDSIGNAGREEMENT);
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
