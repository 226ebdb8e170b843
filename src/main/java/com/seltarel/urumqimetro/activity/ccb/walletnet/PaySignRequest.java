/*
 * Sign or unsign request. Besides the user id and token it carries type, the value that decides
 * between signing and unsigning, and the constructor fixes the method name.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * 签约请求
 */
public class PaySignRequest implements Serializable {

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
     * 签约类型：1签约，0解约
     */
    private String  type;

    /**
     * Presets apiName to PAY_SIGN. The other fields start null for the caller to fill.
     */
    public PaySignRequest(){
        super();
        // The method name is preset here, so a caller sets only the user fields and type.
        this.setApiName(CCBWalletApiName.PAY_SIGN);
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

    public String getType() {
        return type;
    }

    /**
     * No check is made on the value, so anything other than the two codes in the field note is
     * sent exactly as given.
     */
    public void setType(String type) {
        this.type = type;
    }
}
