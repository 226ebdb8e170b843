package com.seltarel.urumchimetrocloudserver.entity.info.bankdetail;

import java.io.Serializable;

/**
 * One bound bank card of the bank-card list query.
 */
public class BankQueryListDetail implements Serializable {

    private static final long serialVersionUID = -3889730593297547611L;
    //银行卡号
    private String bankCardNo;
    //是否默认卡
    private String bankDefault;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankDefault() {
        return bankDefault;
    }

    public void setBankDefault(String bankDefault) {
        this.bankDefault = bankDefault;
    }

    @Override
    public String toString() {
        return "BankQueryListDetail{" +
                "bankCardNo='" + bankCardNo + '\'' +
                ", bankDefault='" + bankDefault + '\'' +
                '}';
    }
}
