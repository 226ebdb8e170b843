/*
 * Holds accumulated-spending results under camelCase property names: the discount month, total
 * fee, platform user ID, QR card number, last accumulation time and a list of DiscountDescription
 * entries. It does not declare Serializable itself, and the fee and times are unparsed Strings.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.util.ArrayList;

public class QueryAccumulateConsumeResponse extends CommonResponse {
    private String discountYearMonth;
    private String accumulateConsumeFee;
    private String platformUserId;
    private String qrCardNo;
    private String lastAccumuTime;
    /**
     * The field is typed as ArrayList rather than List, so the setter accepts only an ArrayList
     * and the getter hands back the stored instance itself.
     */
    private ArrayList<DiscountDescription> discountDescription;

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public String getQrCardNo() {
        return qrCardNo;
    }

    public void setQrCardNo(String qrCardNo) {
        this.qrCardNo = qrCardNo;
    }

    public String getDiscountYearMonth() {
        return discountYearMonth;
    }

    public void setDiscountYearMonth(String discountYearMonth) {
        this.discountYearMonth = discountYearMonth;
    }

    /**
     * The fee is text, so any sum or comparison needs parsing first; no format is enforced.
     */
    public String getAccumulateConsumeFee() {
        return accumulateConsumeFee;
    }

    public void setAccumulateConsumeFee(String accumulateConsumeFee) {
        this.accumulateConsumeFee = accumulateConsumeFee;
    }

    public ArrayList<DiscountDescription> getDiscountDescription() {
        return discountDescription;
    }

    public void setDiscountDescription(ArrayList<DiscountDescription> discountDescription) {
        this.discountDescription = discountDescription;
    }

    /**
     * lastAccumuTime is returned as stored, with no format check; it is null until it is set.
     */
    public String getLastAccumuTime() {
        return lastAccumuTime;
    }

    public void setLastAccumuTime(String lastAccumuTime) {
        this.lastAccumuTime = lastAccumuTime;
    }

}
