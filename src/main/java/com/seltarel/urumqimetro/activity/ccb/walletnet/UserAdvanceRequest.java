/*
 * Request that opens the top-up and transaction pages. On top of the user id, the token and a
 * method name fixed by the constructor, it carries returnUrl, the address the outside page returns
 * to when it is done.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * 充值和交易查询请求
 */
public class UserAdvanceRequest implements Serializable {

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
     * 第三方页面完成后返回的地址
     */
    private String  returnUrl;

    /**
     * Presets apiName to USER_ADVANCE. The other fields start null for the caller to fill.
     */
    public UserAdvanceRequest(){
        super();
        // The preset name means a caller fills only the user fields and returnUrl.
        this.setApiName(CCBWalletApiName.USER_ADVANCE);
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

    public String getReturnUrl() {
        return returnUrl;
    }

    /**
     * returnUrl stays null unless set here, and no check is made on its format.
     */
    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
