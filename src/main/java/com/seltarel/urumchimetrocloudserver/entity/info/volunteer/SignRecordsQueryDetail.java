/*
 * Holds one sign-in record as two Strings: a sign type number, under the same field name used in
 * SignTypeQueryDetail, and the sign date.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

public class SignRecordsQueryDetail implements Serializable {
    private static final long serialVersionUID = 6349763151631729951L;

    //签到类型编号
    private String signTypeNo;
    //签到日期
    private String signDate;

    public String getSignTypeNo() {
        return signTypeNo;
    }

    public void setSignTypeNo(String signTypeNo) {
        this.signTypeNo = signTypeNo;
    }

    /**
     * The date is text with no parsing, so its format is whatever the setter receives.
     */
    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    @Override
    public String toString() {
        return "SignRecordsQueryDetail{" +
                "signTypeNo='" + signTypeNo + '\'' +
                ", signDate='" + signDate + '\'' +
                '}';
    }
}
