/*
 * Names the two password input modes: digits only, or any characters.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

public class InputPasswordType implements Serializable {
    //密码toolbar的文字提示
    public static String PASSWORDTYPE_NUMBER= "numberPassword";//数字密码
    public static String PASSWORDTYPE_TEXT= "textPassword";//字符密码
}
