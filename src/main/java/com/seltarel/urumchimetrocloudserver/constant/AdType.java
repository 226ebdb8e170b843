/*
 * Two string codes, "00" and "01", choosing when an ad shows.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class AdType {
    public static String AdTypeSwitch = "00";//切换界面前

    public static String AdTypeLunch = "01";//启动APP时
}
