package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：普通验证码校验
 * 业务状态码：smsCheck
 * </p>
 *
 */
public class CloudComnSmsCheckResponse extends CommonResponse {
}
