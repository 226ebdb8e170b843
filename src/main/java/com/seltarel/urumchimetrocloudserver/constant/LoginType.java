/*
 * String flags choosing login mode: "0" password, "1" verification.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class LoginType {
    public static String LOGIN_FOR_PASSWORD = "0";
    public static String LOGIN_FOR_VERIFICATION= "1";
}
