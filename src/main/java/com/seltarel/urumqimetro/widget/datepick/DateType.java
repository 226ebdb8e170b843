/*
 * String tags sent with each reported range to say which preset or custom choice produced it, plus
 * a normal state.
 */
package com.seltarel.urumqimetro.widget.datepick;

public class DateType {

    //最近一周
    public static final String LAST_SEVEN_DAY = "lastSevenDay";
    //最近一个月
    public static final String LAST_MONTH = "lastMonth";
    //最近三个月
    public static final String LAST_THREE_MOTH = "lastThreeMoth";
    // 自定义
    public static final String LAST_RANGE = "lastRange";
    //正常状态
    public static final String NORMAL = "normal";
}
