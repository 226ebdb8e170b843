package com.seltarel.urumqimetro.constant;

/**
 * @Description: 日票
 */

public class DayTicketInfo extends TicketInfo {
}
