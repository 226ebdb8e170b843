/*
 * One entry in the list of opened payment channels. Every field is a plain string, so each status
 * is compared as text such as "0" and not as a number.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * 已开通支付列表中的一项
 */
public class PaymentLisDetail implements Serializable {

    /**
     * 支付类型，3为会员钱包
     */
    private String  payType;

    /**
     * 支付类型名称
     */
    private String  payTypeName;

    /**
     * 钱包状态：0待签约，1已经签约，2第三方激活
     */
    private String  walletStatus;

    /**
     * 是否签约：0已签约
     */
    private String  isSign;

    /**
     * 是否默认扣款渠道：0是
     */
    private String  isRelation;

    /**
     * 银行卡号
     */
    private String  bankCardNo;

    /**
     * 备注
     */
    private String  remark;

    /**
     * 图标地址，拼在域名之后
     */
    private String  logoUrl;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * Here "1" means signed, while isSign uses "0" for signed, so the two flags read in opposite
     * senses.
     */
    public String getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    /**
     * isRelation also uses "0" for yes, so the default channel is the entry whose isRelation
     * equals "0".
     */
    public String getIsRelation() {
        return isRelation;
    }

    public void setIsRelation(String isRelation) {
        this.isRelation = isRelation;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The value is a path and not a full address; a caller has to put the host in front of it
     * before loading the icon.
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
