/*
 * Four-digit result codes kept as strings so leading zeros survive; "0000" and "0" differ. Most
 * sit in the 00xx range, while the two card and user codes use 40xx.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class ErrorCodeType {
      //成功
      public static String api_success = "0000";
      //请求超时
      public static String api_error = "0099";
      //返回token过期
      public static String api_toke_disabled = "0010";
      //该用户被冻结
      public static String api_user_disabled = "0011";
      public static String user_or_card_abnormal= "4001";
      public static String card_disabled= "4000";
      public static String api_has_been_registered = "0012";
      public static String api_get_card_info_failed = "0097";
      //远程大数据库错误
      public static String api_data_base_error = "0098";
}
