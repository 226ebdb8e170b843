/*
 * Request body for obtaining a customer-service token. The constructor sets apiName from a string
 * literal. The caller then adds userId, userToken and the two identifiers that say which app and
 * terminal are asking.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Token for the AI customer service page.
 * apiName "GetAICustomerServiceToken" (no constant names it).
 */
public class GetAICustomerServiceTokenRequest implements Serializable {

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
     * Sent unchanged, with no format check.
     */
    private String appNo;
    /**
     * Like appNo, stays null unless the caller sets it.
     */
    private String terminalNo;

    public GetAICustomerServiceTokenRequest() {
        // Must match the server's endpoint name exactly, since no constant guards its spelling.
        setApiName("GetAICustomerServiceToken");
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

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }
}
