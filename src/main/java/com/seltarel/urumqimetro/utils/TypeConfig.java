/*
 * String codes for payment type, activation state, trade state and ride-record ticket filters,
 * defined once as constants for callers to compare against.
 */
package com.seltarel.urumqimetro.utils;

public class TypeConfig {
    /* 支付流程 */
    public static final String WECHAT_PAY="1";//微信支付
    public static final String ALI_PAY="2";//支付宝支付
    public static final String BANK_PAY="0";
    public static final String CCB_PAY="3";//建行账户
    public static final String UNION_PAY="4";


    /* 激活状态 */
    public static final String ACTIVATE_STATUS_YES="1";//已激活
    public static final String ACTIVATE_STATUS_NO="0";//未激活

    /* 交易状态 */
    public static final String TRADE_STATUS_YES="0";//成功
    /**
     * The trade flags run opposite to the activation flags: here "0" means success.
     */
    public static final String TRADE_STATUS_NO="1";//失败


    /**
     * "0" also appears as BANK_PAY and ACTIVATE_STATUS_NO, so a value alone does not tell which
     * group it belongs to.
     */
    public static final String ALl="0";//全部乘车记录
    public static final String ALL_ELECT_TIME_TICKET="1";
    public static final String TIME_TICKET_1241="1241";
    public static final String TIME_TICKET_1242="1242";
    public static final String TIME_TICKET_1243="1243";
    public static final String TIME_TICKET_1244="1244";
    public static final String TIME_TICKET_1245="1245";
    public static final String TIME_TICKET_1246="1246";
    public static final String TIME_TICKET_1247="1247";
    public static final String NORMAL_TICKET="1100";
}
