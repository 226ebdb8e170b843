/*
 * Carries the user id, the token and a fixed method name for the wallet close call; all three are
 * plain strings that are stored without any checks.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * 用户注销请求
 */
public class CloseWalletRequest implements Serializable {

    /**
     * 用户唯一标识
     */
    private String  userId;

    /**
     * 方法名
     */
    private String  apiName;

    /**
     * 用户鉴权令牌
     */
    private String  userToken;

    /**
     * Presets apiName to CLOSE_WALLET. The other fields start null for the caller to fill.
     */
    public CloseWalletRequest(){
        super();
        // The method name is fixed at construction, so callers fill in only the user fields;
        // setApiName can still overwrite it.
        this.setApiName(CCBWalletApiName.CLOSE_WALLET);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
