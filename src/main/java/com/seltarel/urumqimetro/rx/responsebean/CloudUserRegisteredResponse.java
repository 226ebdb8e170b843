package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：乘客手机APP注册
 * 业务状态码：userRegistered
 * </p>
 *
 */
public class CloudUserRegisteredResponse extends CommonResponse {
}
