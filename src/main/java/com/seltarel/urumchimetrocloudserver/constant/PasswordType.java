/*
 * Single-digit string codes, "0" to "2", telling which password kind is meant.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class PasswordType {
      //登录密码
      public static String password_type_login="0";
      //手势加密密码
      public static String password_type_gesture="1";
      //支付密码
      public static String password_type_pay="2";
}
