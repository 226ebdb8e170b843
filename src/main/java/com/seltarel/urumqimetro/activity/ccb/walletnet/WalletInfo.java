/*
 * Holds one wallet user record as plain string properties, with a getter and setter for each field
 * and no other logic. It does not extend CommonResponse, so it carries none of the shared response
 * fields itself.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

/**
 * 用户查询
 */
public class WalletInfo {

    /**
     * 服务号
     */
    private String  svcId;

    private String  crdtType;

    /**
     * 用户唯一标识
     */
    private String openId;

    /**
     * 客户签约手机号
     */
    private String signMobile;

    /**
     * 服务内容名称
     */
    private String  crdtName;

    /**
     * 用户id
     */
    private String  userId;

    /**
     * 金额
     */
    private String  sum;


    public String getSvcId() {
        return svcId;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public String getCrdtType() {
        return crdtType;
    }

    public void setCrdtType(String crdtType) {
        this.crdtType = crdtType;
    }

    /**
     * openId and userId are separate fields, and nothing here keeps them in step.
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public String getCrdtName() {
        return crdtName;
    }

    public void setCrdtName(String crdtName) {
        this.crdtName = crdtName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The amount is text, not a number; callers must parse it and handle a null or malformed
     * value.
     */
    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
