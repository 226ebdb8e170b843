/*
 * Request for the face status query. The constructor fixes the method name, and the caller sets
 * the user id and token, none of which are checked.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * 人脸识别状态查询请求
 */
public class FaceInfoRequest implements Serializable {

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
     * Presets apiName to FACE_INFO. The other fields start null for the caller to fill.
     */
    public FaceInfoRequest(){
        super();
        // Because the name is set here, a request built with no further calls still names the
        // status query, with its user fields left null.
        this.setApiName(CCBWalletApiName.FACE_INFO);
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
