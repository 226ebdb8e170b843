/*
 * Request body for the application status query. The constructor sets apiName from a string
 * literal, and the only other data is userId and userToken.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Queries the state of the user's preferential ride-code application.
 * apiName "qrWelfareTicketApplyStatusQuery", as the response bean names it.
 */
public class QrWelfareTicketApplyStatusQueryRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * Public like userToken, so it can be assigned directly instead of through the setter.
     */
    public String userId;

    public String userToken;

    public QrWelfareTicketApplyStatusQueryRequest() {
        // A mismatch with the server's name makes the query fail at run time, because no constant
        // backs this literal.
        setApiName("qrWelfareTicketApplyStatusQuery");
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
