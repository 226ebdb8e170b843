/*
 * Request body for the preferential ride-code application. The constructor sets apiName from a
 * string literal. The caller fills the user identity, the ID type and number, and up to three ID
 * pictures. Every field is public, so a direct assignment and the matching setter have the same
 * effect.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Applies for a preferential ride code with the ID pictures (Base64 JPEG).
 * apiName "qrWelfareTicketApply", as the response bean names it.
 */
public class QrWelfareTicketApplyRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    public String userId;

    public String userToken;

    /**
     * Kind of document whose number goes in idNo.
     */
    public String idType;

    public String idNo;

    /**
     * Each picture holds a whole image as text, so one request can be large. This class requires
     * none of the three.
     */
    public String idPicture1;

    public String idPicture2;

    public String idPicture3;

    public QrWelfareTicketApplyRequest() {
        // Must equal the endpoint name that the matching response uses.
        setApiName("qrWelfareTicketApply");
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

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdPicture1() {
        return idPicture1;
    }

    public void setIdPicture1(String idPicture1) {
        this.idPicture1 = idPicture1;
    }

    public String getIdPicture2() {
        return idPicture2;
    }

    public void setIdPicture2(String idPicture2) {
        this.idPicture2 = idPicture2;
    }

    public String getIdPicture3() {
        return idPicture3;
    }

    public void setIdPicture3(String idPicture3) {
        this.idPicture3 = idPicture3;
    }
}
