/*
 * Request body for setting the pay password. The constructor takes apiName from ApiNameConstant,
 * and the caller then fills userId, userToken, newPassword and setType. There is no validation, so
 * missing values stay null.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Sets the pay password (a digest).
 */
public class CloudUserPayPasswordSetRequest implements Serializable {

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
     * Holds a value the caller has already hashed. Nothing here hashes or checks its length.
     */
    private String newPassword;
    /**
     * Mode of the set operation. The bean does not restrict it to any set of values.
     */
    private String setType;

    public CloudUserPayPasswordSetRequest() {
        // Overwrites the empty default so each new request carries its endpoint name.
        setApiName(ApiNameConstant.CLOUD_USER_PAY_PASSWORD_SET);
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

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }
}
