/*
 * Describes one bank card bound to the account: its number, bank name, card type, identifier,
 * default flag and password-free status, plus a local selection flag. The coded Strings use field
 * names that match the keys in the sample reply above. It is Serializable with a fixed
 * serialVersionUID, so it can move through Java serialization.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * "bankCardNo": "303030303030303030303030303030303030",
 * "bankName": "中国银行",
 * "bankCardType": "01",
 * "bankCardCid": "xxxx",
 * "bankDefault": "01",
 * "qrHaveNoPwdType": "01"
 */
public class CloudBankQueryList implements Serializable{

    // 默认选择 ：
    private  boolean isSelect;

    /**
     * Keeps the serialized form stable. Changing this value makes objects serialized under the old
     * value fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -8977325428514078911L;
    private String bankCardNo;
    /**
     * 银行信息
     */
    private String bankName;
    /**
     * 银行卡标识
     * 00 信用卡
     * 01借记卡
     */
    private String bankCardType;
    private String bankCardCid;
    /**
     * 00 非
     * 01 -默认卡
     */
    private String bankDefault;

    /**
     * 在银联二维码中/是否开通免密免签
     * 00 未开通
     * 01 已开通
     * 99  提示未开通
     */
    private String qrHaveNoPwdType;

    /**
     * The selection state is not among the sample keys and is left out of toString. As a primitive
     * boolean it starts false, so no card is selected until setSelect(true) is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getQrHaveNoPwdType() {
        return qrHaveNoPwdType;
    }

    public void setQrHaveNoPwdType(String qrHaveNoPwdType) {
        this.qrHaveNoPwdType = qrHaveNoPwdType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankCardCid() {
        return bankCardCid;
    }

    public void setBankCardCid(String bankCardCid) {
        this.bankCardCid = bankCardCid;
    }

    public String getBankDefault() {
        return bankDefault;
    }

    public void setBankDefault(String bankDefault) {
        this.bankDefault = bankDefault;
    }

    @Override
    public String toString() {
        return "CloudBankQueryList{" +
                "bankCardNo='" + bankCardNo + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                ", bankCardCid='" + bankCardCid + '\'' +
                ", bankDefault='" + bankDefault + '\'' +
                ", qrHaveNoPwdType='"  + qrHaveNoPwdType + '\'' +
                '}';
    }
}
