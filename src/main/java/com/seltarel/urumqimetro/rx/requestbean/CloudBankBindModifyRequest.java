/*
 * Carries a change to one bound bank card: the card number plus an operation code, with the user
 * id and token. The API name comes from ApiNameConstant in the constructor, so changing that
 * constant's value changes what every new instance carries.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Changes a bound bank card: operationType "01" set default, "00" unbind.
 */
public class CloudBankBindModifyRequest implements Serializable {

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

    private String bankCardNo;
    /**
     * operationType is plain text, so "01" and "1" are different values here. No check limits it
     * to the two codes.
     */
    private String operationType;

    public CloudBankBindModifyRequest() {
        setApiName(ApiNameConstant.CLOUD_BANK_BIND_MODIFY);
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

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
