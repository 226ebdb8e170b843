/*
 * Names the keys under which parameters, a title and a URL are passed to a web page; each key's
 * value equals its own name.
 */
package com.seltarel.urumqimetro.utils.config;

/**
 * 网页携带的参数
 *
 */
public interface WebConfig {
    //需要准备的参数
    String PARAMS = "PARAMS";
    String TITILE = "TITILE";
    String URL = "URL";
}
