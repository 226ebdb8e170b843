/*
 * Describes one ride and is the element type of the record list in AllCityTravelRecordResponse. It
 * covers where the ride happened, when it was taken and paid, its payment status, fare, discount,
 * balance, two identifiers and a list of DiscountItem details. It neither extends CommonResponse
 * nor implements Serializable itself, and every value is held as an unparsed String.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.util.List;

public class AllCityTravelRecordItem {

    /**
     * 线路名称
     */
    private String line_name;
    /**
     * 站点名称
     */
    private String station_name;
    /**
     * 设备编号
     */
    private String pos_no;
    /**
     * 交易时间
     */
    private String ride_time;
    /**
     * 支付时间
     */
    private String pay_time;
    /**
     * 支付状态:0:待支付；1:已支付；2:支付失败
     */
    private String status;
    /**
     * 优惠金额
     */
    private String discount_amount;
    /**
     * 余额
     */
    private String balance;
    /**
     * 车票金额
     */
    private String ticket_amount;
    /**
     * 实际扣款
     */
    private String amount;
    /**
     *流水号
     */
    private String serial_no;
    /**
     * 乘车码流水
     */
    private String out_trade_no;
    /**
     * 优惠详情明细
     */
    private List<DiscountItem> discount_detail;
    /**
     * start_time has no doc comment and is stored separately from ride_time and pay_time; no order
     * between the three times is checked.
     */
    private String start_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    /**
     * amount, ticket_amount and discount_amount are set independently, so amount is not computed
     * as ticket_amount minus discount_amount; for a fare of "3.00" with "1.00" off, the deducted
     * "2.00" must be set explicitly.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTicket_amount() {
        return ticket_amount;
    }

    public void setTicket_amount(String ticket_amount) {
        this.ticket_amount = ticket_amount;
    }

    /**
     * The balance is returned as given, with no parsing or range check.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * The status codes are kept as text, so a check must compare with "1" and not the number 1;
     * values other than "0", "1" and "2" are stored unchanged.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRide_time() {
        return ride_time;
    }

    public void setRide_time(String ride_time) {
        this.ride_time = ride_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getPos_no() {
        return pos_no;
    }

    public void setPos_no(String pos_no) {
        this.pos_no = pos_no;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    /**
     * out_trade_no and serial_no are separate identifiers set independently; nothing here links or
     * checks them.
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    /**
     * Returns the stored detail list itself, so edits through it change this item; it is null
     * until a list is set.
     */
    public List<DiscountItem> getDiscount_detail() {
        return discount_detail;
    }

    public void setDiscount_detail(List<DiscountItem> discount_detail) {
        this.discount_detail = discount_detail;
    }

    }
