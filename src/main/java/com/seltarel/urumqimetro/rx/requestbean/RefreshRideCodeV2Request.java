/*
 * Request body for refreshing a ride QR code. The constructor sets apiName from a string literal.
 * The caller supplies the user identity, the order number and a public key text.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Fetches a fresh ride QR code for the order, signed for the user's public key.
 * apiName "RefreshRideCodeV2" (no constant names it).
 */
public class RefreshRideCodeV2Request implements Serializable {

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
     * Order whose code is refreshed. It is sent as given.
     */
    private String orderNo;
    /**
     * Public key text sent with the request. The bean does not check its format or length.
     */
    private String publicKey;

    public RefreshRideCodeV2Request() {
        // No constant guards this name, so its exact spelling matters.
        setApiName("RefreshRideCodeV2");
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
