package com.seltarel.urumchimetrocloudserver.utils;

/**
 * 字符串工具类
 */
public class StringUtil {
	/**
	 * 将字符串编码成Unicode
	 * @param str 要转换的字符串
	 * @return Unicode 码
	 */
	public static String string2Unicode(String str) {
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            unicode.append("\\u" + Integer.toHexString(str.charAt(i)));
        }
        return unicode.toString();
    }

	/**
	 * Unicode 转 字符串
	 * @param unicode Unicode 码
	 * @return 字符串
	 */
	public static String unicode2String(String unicode) {
		if (unicode == null || unicode.length() == 0) {
			return null;
		}
        StringBuffer str = new StringBuffer();
        String[] hex = unicode.split("\\\\u");
        
        for(int i = 1; i < hex.length; i++) {
            int data = Integer.parseInt(hex[i], 16);
            str.append((char) data);
        }
        return str.toString();
    }
	
}
