/*
 * Request that creates a purchase order for a day (time) card. It names the card kind, the amount,
 * how and from which account to pay, the payment password, and a product description in plain and
 * escaped form. The constructor fixes the API name, all other fields stay null until set, and
 * toString hides only the password.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Creates a purchase order for a day (time) card.
 */
public class CloudCreateDayCardOrderRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = -3654503540146076798L;

    /**
     * 卡种代码
     */
    public String cardCode;

    /**
     * 交易金额
     */
    public String tradeAmount;

    /**
     * 支付方式
     */
    public String payType;

    /**
     * 支付账户
     */
    public String payAccount;

    /**
     * 支付密码
     */
    public String payPwd;

    /**
     * 商品描述
     */
    public String proinfo;

    /**
     * 商品描述(转义)
     */
    public String proinfoEscape;

    public CloudCreateDayCardOrderRequest() {
        setApiName(ApiNameConstant.CLOUD_CREATE_DAY_CARD_ORDER);
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    /**
     * Takes the amount as text, with no check of sign, digits or unit.
     */
    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayPwd() {
        return payPwd;
    }

    /**
     * Stores the password as given; only toString masks it.
     */
    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getProinfo() {
        return proinfo;
    }

    public void setProinfo(String proinfo) {
        this.proinfo = proinfo;
    }

    public String getProinfoEscape() {
        return proinfoEscape;
    }

    /**
     * Nothing here derives proinfoEscape from proinfo, so the caller must fill both.
     */
    public void setProinfoEscape(String proinfoEscape) {
        this.proinfoEscape = proinfoEscape;
    }

    @Override
    public String toString() {
        // The password appears as six asterisks when set and as null when unset; every other
        // field, the pay account included, is printed as is.
        return "CloudCreateDayCardOrderRequest{" +
                "userId='" + userId + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", tradeAmount='" + tradeAmount + '\'' +
                ", payType='" + payType + '\'' +
                ", payAccount='" + payAccount + '\'' +
                ", payPwd='" + (payPwd == null ? null : "******") + '\'' +
                ", proinfo='" + proinfo + '\'' +
                ", proinfoEscape='" + proinfoEscape + '\'' +
                '}';
    }
}
