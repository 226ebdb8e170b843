package com.seltarel.urumchimetrocloudserver.entity.info.bankdetail;

import java.io.Serializable;

/**
 * Bank of a card number, as answered by the bank info query.
 */
public class BankInfoQueryDetail implements Serializable {

    private static final long serialVersionUID = -3625798665625069691L;
    //银行卡号
    private String bankCardNo;
    //银行卡类型
    private String bankCardType;
    //银行名称
    private String bankName;
    //银行编号
    private String bankNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    @Override
    public String toString() {
        return "BankInfoQueryDetail{" +
                "bankCardNo='" + bankCardNo + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNo='" + bankNo + '\'' +
                '}';
    }
}
