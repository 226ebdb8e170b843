/*
 * Two-digit client type codes; first digit separates Android (0) from iOS (1).
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class UserType {
      public static String USERTYPE_ANDROID="00";
      public static String USERTYPE_ANDROID_DEVICE="01";
      public static String USERTYPE_IOS_DEVICE="10";
}
