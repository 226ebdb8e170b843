/*
 * Describes one sign-in type: its number and name, the start and end dates of its sign-in period,
 * and the points it awards. All of these are Strings with plain accessors, and the class is
 * Serializable.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

public class SignTypeQueryDetail implements Serializable {
    private static final long serialVersionUID = -1937695531828566164L;
    //签到类型编号
    private String signTypeNo;
    //签到类型名称
    private String signTypeName;
    //签到开始日期
    private String signStartDate;
    //签到结束日期
    private String signEndDate;
    //签到积分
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
     * The start and end dates are separate strings; nothing here checks that the start comes
     * before the end or that either parses as a date.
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
     * The points value is text, so any arithmetic on it needs a parse by the caller, which must
     * handle empty or non-numeric text.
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
