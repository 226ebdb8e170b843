package com.seltarel.urumqimetro.constant;

/**
 * @Description: 时间票
 */
public class TimeTicketInfo extends TicketInfo {
}
