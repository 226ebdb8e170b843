/*
 * Request body for real-name authentication. The constructor sets apiName from
 * ApiNameConstant.USERAUTH. The caller adds the user identity, the name and the ID card number.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Real-name authentication with name and ID card number.
 */
public class UserAuthRequest implements Serializable {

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
     * Sent exactly as set, with no format or checksum test in this class.
     */
    private String idCardNo;
    /**
     * The name that must go with idCardNo. Neither is trimmed or checked.
     */
    private String userName;

    public UserAuthRequest() {
        // Sets the endpoint name that routes the request.
        setApiName(ApiNameConstant.USERAUTH);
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

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
