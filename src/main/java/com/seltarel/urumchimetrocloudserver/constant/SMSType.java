/*
 * Verification SMS purpose codes, kept as strings running consecutively from "0000" to "0005" so
 * their leading zeros survive.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class SMSType {
      //APP注册
      public static String SMS_REGISTER="0000";
      //重置登录密码
      public static String SMS_LOGIN_PASSWORD_RESET="0001";
      //更换手机号码
      public static String SMS_CHANGE_PHONE_NUMBER="0002";
      //绑定银行卡
      public static String SMS_BIND_BANK_CARD="0003";
      //重置支付密码
      public static String SMS_PAY_PASSWORD_RESET="0004";
      //登录验证码
      public static String SMS_LOGIN="0005";
}
