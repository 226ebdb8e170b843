/*
 * Names the MD5 digest algorithm as a single string constant.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class EntryType {

      //请求时密文串加密MD5
      public static String EntryType_MD5="MD5";
}
