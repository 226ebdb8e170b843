/*
 * Carries the doTicketRefund result: apiName, respMsg and respCode come from CommonResponse, and
 * the subclass adds the refund number, refund fee, refund service fee, refunded ticket count and
 * ticket price. With no toString of its own, the inherited one prints only the base fields.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：苹果二维码票务退票申请
 * 业务状态码：doTicketRefund
 * </p>
 *
 */
public class CloudComnQrOrderRefundResponse extends CommonResponse {

    /**
     * Amounts and counts stay strings as received, so callers must parse them before any
     * arithmetic.
     */
    private String qrRefundNo;
    private String refundFee;
    private String refundServiceFee;
    private String refundTicketCount;
    private String ticketPrice;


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
}
