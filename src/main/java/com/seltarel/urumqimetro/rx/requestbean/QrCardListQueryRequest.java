/*
 * Request for listing QR cards. The constructor sets apiName from ApiNameConstant. userToken,
 * userId and qrTypeFlag have no defaults and stay null until set. toString prints all four fields,
 * the token included.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

public class QrCardListQueryRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6758514505261032150L;

    private String qrTypeFlag;

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 调用的API名称
     */
    public String apiName;

    /**
     * 用户令牌
     */
    public String userToken;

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

    public QrCardListQueryRequest() {
        setApiName(ApiNameConstant.QRCARDLISTQUERY);
    }

    public String getQrTypeFlag() {
        return qrTypeFlag;
    }

    public void setQrTypeFlag(String qrTypeFlag) {
        this.qrTypeFlag = qrTypeFlag;
    }

    @Override
    public String toString() {
        return "QrCardListQueryRequest{" +
                "qrTypeFlag='" + qrTypeFlag + '\'' +
                ", apiName='" + apiName + '\'' +
                ", userToken='" + userToken + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
