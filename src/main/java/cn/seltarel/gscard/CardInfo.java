/*
 * Mutable holder for the card details returned by GsCard.query, with plain getters and setters for
 * each field. getZeroCnt derives one extra value from the two counters. toString prints every
 * field, with state shown in hex.
 */
package cn.seltarel.gscard;

/**
 * 卡片信息
 */
public class CardInfo {

    /**
     * toString renders this value as uppercase hex with at least two digits, so a state of 10
     * appears as "0A".
     */
    private int state;          // 操作结果
    private String cardId;      // 卡片ID
    private String logic;       // 卡种
    private int balance;        // 余额
    private String imprint;     // 交易印记
    private String token;      // 公式因子
    private String cardStartDate;   // 启用日期
    private String cardAvailDate;   // 有效期
    private String cardVersion;     // 拜卡版本
    private int recordCnt;
    private int valueCnt;
    private String cardType;

    public int getBalance() {
        return balance;
    }

    public String getCardAvailDate() {
        return cardAvailDate;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getImprint() {
        return imprint;
    }

    public String getLogic() {
        return logic;
    }

    public int getRecordCnt() {
        return recordCnt;
    }

    public int getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public int getValueCnt() {
        return valueCnt;
    }

    // 记录数与有值数之差, 任一为负时返回 0
    public int getZeroCnt() {
        // Stays 0 unless both counters are non-negative; for example, recordCnt 5 and valueCnt 3
        // give 2, while recordCnt -1 gives 0.
        int recCnt = 0;
        if (recordCnt >= 0 && valueCnt >= 0) {
            recCnt = recordCnt-valueCnt;
        }
        return recCnt;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCardAvailDate(String cardAvailDate) {
        this.cardAvailDate = cardAvailDate;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public void setRecordCnt(int recordCnt) {
        this.recordCnt = recordCnt;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValueCnt(int valueCnt) {
        this.valueCnt = valueCnt;
    }

    @Override
    public String toString() {
        // Java formats a negative int with %02X as its 32-bit two's complement, so a state of -1
        // prints as FFFFFFFF rather than two digits.
        return "CardInfo{" +
                "state=" + String.format("%02X",state) +
                ", cardId='" + cardId + '\'' +
                ", logic='" + logic + '\'' +
                ", balance=" + balance +
                ", imprint='" + imprint + '\'' +
                ", token='" + token + '\'' +
                ", cardStartDate='" + cardStartDate + '\'' +
                ", cardAvailDate='" + cardAvailDate + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                ", recordCnt=" + recordCnt +
                ", valueCnt=" + valueCnt +
                ", cardType='" + cardType + '\'' +
                '}';
    }

    /**
     * Class-level and shared by all instances; it is not part of the toString output.
     */
    public static String JAR_VERSION = "1.0.0" ;

}
