/*
 * Describes one sign-in type as five strings with plain getters and setters and no validation. It
 * is Serializable with a fixed serialVersionUID, so stored copies stay readable while that number
 * is unchanged.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;

/**
 * 功能：电子地图消息主体--签到类型查询
 */
public class SignTypeQueryDetail implements Serializable {

    /**
     * signTypeQuery序列化标识
     */
    private static final long serialVersionUID = 2087491746231671266L;
    /**
     * 签到类型编号
     */
    private String signTypeNo;
    /**
     * 签到类型名称
     */
    private String signTypeName;
    /**
     * 签到起始日期
     */
    private String signStartDate;
    /**
     * 签到结束日期
     */
    private String signEndDate;
    /**
     * 签到上限积分
     */
    private String signIntegral;

    public String getSignTypeNo() {
        return signTypeNo;
    }

    public void setSignTypeNo(String signTypeNo) {
        this.signTypeNo = signTypeNo;
    }

    public String getSignTypeName() {
        return signTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        this.signTypeName = signTypeName;
    }

    /**
     * Start and end dates are kept as text, with no check that the start comes before the end. A
     * caller comparing dates must parse both and handle null.
     */
    public String getSignStartDate() {
        return signStartDate;
    }

    public void setSignStartDate(String signStartDate) {
        this.signStartDate = signStartDate;
    }

    public String getSignEndDate() {
        return signEndDate;
    }

    public void setSignEndDate(String signEndDate) {
        this.signEndDate = signEndDate;
    }

    /**
     * The points cap is also a string, so arithmetic on it needs Integer.parseInt or similar. That
     * call throws NumberFormatException on null or non-numeric text.
     */
    public String getSignIntegral() {
        return signIntegral;
    }

    public void setSignIntegral(String signIntegral) {
        this.signIntegral = signIntegral;
    }

    @Override
    public String toString() {
        return "SignTypeQueryDetail{" +
                "signTypeNo='" + signTypeNo + '\'' +
                ", signTypeName='" + signTypeName + '\'' +
                ", signStartDate='" + signStartDate + '\'' +
                ", signEndDate='" + signEndDate + '\'' +
                ", signIntegral='" + signIntegral + '\'' +
                '}';
    }
}
