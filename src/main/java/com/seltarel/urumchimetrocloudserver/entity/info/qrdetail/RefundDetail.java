/*
 * Reports one refund: its number, the amount refunded, the fee kept, the number of tickets
 * refunded and the unit price. All are String fields with plain accessors and a toString that
 * prints them.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

public class RefundDetail implements Serializable {
    private static final long serialVersionUID = 3738698626200828453L;

    private String qrRefundNo;    //char(24), --QR退款订单号
    /**
     * Stored as given. No relation such as refundFee = refundTicketCount × ticketPrice −
     * refundServiceFee is applied here, so callers must not assume one holds.
     */
    private String refundFee;  //char, --退款金额的分
    private String refundServiceFee;    //char, --退款手续费的分
    /**
     * A numeric count held as text; parse it before multiplying by ticketPrice.
     */
    private String refundTicketCount;   //numeric, --退的票数
    private String ticketPrice;     //char, --单票的价格的分

    public String getQrRefundNo() {
        return qrRefundNo;
    }

    public void setQrRefundNo(String qrRefundNo) {
        this.qrRefundNo = qrRefundNo;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundServiceFee() {
        return refundServiceFee;
    }

    public void setRefundServiceFee(String refundServiceFee) {
        this.refundServiceFee = refundServiceFee;
    }

    public String getRefundTicketCount() {
        return refundTicketCount;
    }

    public void setRefundTicketCount(String refundTicketCount) {
        this.refundTicketCount = refundTicketCount;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    @Override
    public String toString() {
        return "RefundDetail{" +
                "qrRefundNo='" + qrRefundNo + '\'' +
                ", refundFee='" + refundFee + '\'' +
                ", refundServiceFee='" + refundServiceFee + '\'' +
                ", refundTicketCount='" + refundTicketCount + '\'' +
                ", ticketPrice='" + ticketPrice + '\'' +
                '}';
    }
}
