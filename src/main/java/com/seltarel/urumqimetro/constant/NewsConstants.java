/*
 * Holds default news-query values as strings, including an empty news type and a count of ten.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * @Description: 常量
 */
public class NewsConstants implements Serializable {
    public static String NEWS_TYPE = "";
    public static String PAGE = "0";
    public static String PAGE_NUM = "1";
    public static String COUNT = "10";
}
