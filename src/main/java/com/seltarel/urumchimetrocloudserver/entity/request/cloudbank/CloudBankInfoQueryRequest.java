/*
 * Request asking which bank a card number belongs to; the constructor fixes its API name, and the
 * caller supplies the user id and the card number.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudbank;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Asks which bank a card number belongs to.
 */
public class CloudBankInfoQueryRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = -3117517909642907626L;

    /**
     * 银行卡号
     */
    public String bankCardNo;

    public CloudBankInfoQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_BANK_INFO_QUERY);
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    @Override
    public String toString() {
        // The card number is printed as six asterisks when set and as null when not, never in the
        // clear.
        return "CloudBankInfoQueryRequest{" +
                "userId='" + userId + '\'' +
                ", bankCardNo='" + (bankCardNo == null ? null : "******") + '\'' +
                '}';
    }
}
