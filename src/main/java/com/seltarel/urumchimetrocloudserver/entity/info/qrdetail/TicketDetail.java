/*
 * Gives the fare rules for one ticket kind: unit price, total, trip time limit, overtime amount
 * and passenger kind code. All are Strings with plain accessors.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

public class TicketDetail implements Serializable{
    private static final long serialVersionUID = 8613990107029530837L;
    private String ticketPrice;  //   char, --单票的价格的分
    private String totle;   //  char, --总计金额的分
    /**
     * Seconds as text, e.g. "7200" for two hours; parse it before comparing with elapsed time.
     */
    private String timeLimit;   // char, --进出行程的时间的有效时间的秒
    /**
     * Test for the zero case after parsing, since "0" and "00" differ as strings but both parse to
     * 0.
     */
    private String forfeit;    // char, --超出时间限制的单程票金额的分, 如果为0, 表示不限制
    private String ticketVersion;   //char(5), --人种类代码 0-成人 1-儿童 2-学生 3-员工 4-赠送 5-押金

    @Override
    public String toString() {
        // Fields print in declaration order, and null ones show as null.
        return "TicketDetail{" +
                "ticketPrice='" + ticketPrice + '\'' +
                ", totle='" + totle + '\'' +
                ", timeLimit='" + timeLimit + '\'' +
                ", forfeit='" + forfeit + '\'' +
                ", ticketVersion='" + ticketVersion + '\'' +
                '}';
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getForfeit() {
        return forfeit;
    }

    public void setForfeit(String forfeit) {
        this.forfeit = forfeit;
    }

    public String getTicketVersion() {
        return ticketVersion;
    }

    public void setTicketVersion(String ticketVersion) {
        this.ticketVersion = ticketVersion;
    }
}
