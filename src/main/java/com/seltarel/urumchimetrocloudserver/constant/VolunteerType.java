/*
 * Volunteer recruitment status strings, two digits each, "00" through "02".
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class VolunteerType {
      //终止
      public static String VOLUNTEER_TYPE_STOP="00";
      //招募
      public static String VOLUNTEER_TYPE_TRUE="01";
      //未登录(预案)
      public static String VOLUNTEER_TYPE_FALSE="02";
}
