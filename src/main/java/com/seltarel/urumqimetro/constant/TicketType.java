package com.seltarel.urumqimetro.constant;

/**
 * @Description: 车票类型
 */
public interface TicketType {
    /**
     * Ticket kinds are lowercase string tokens. Compare them with equals, not ==.
     */
    String SINGLE_CARD="single";//单程票
    String DAY_CARD="day";//日票
    String TIME_CARD="time";//时间票
}
