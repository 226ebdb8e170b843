/*
 * Request that changes one bound bank card of the user: operationType "01" makes the card the
 * default and "00" unbinds it. The constructor fixes the API name, so callers only set the user
 * id, the card number and the operation type.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudbank;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Changes a bound bank card: operationType "01" makes it the default card, "00" unbinds it.
 */
public class CloudBankBindModifyRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = -4389128761406080249L;

    /**
     * 银行卡号
     */
    public String bankCardNo;

    /**
     * 操作类型
     */
    public String operationType;

    /**
     * Sets the API name at construction, so every instance targets the bind-modify call without
     * the caller choosing it.
     */
    public CloudBankBindModifyRequest() {
        setApiName(ApiNameConstant.CLOUD_BANK_BIND_MODIFY);
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        // Shows the card number as six asterisks whenever it is set and as null otherwise, so logs
        // show whether it was present but never its digits.
        return "CloudBankBindModifyRequest{" +
                "userId='" + userId + '\'' +
                ", bankCardNo='" + (bankCardNo == null ? null : "******") + '\'' +
                ", operationType='" + operationType + '\'' +
                '}';
    }
}
