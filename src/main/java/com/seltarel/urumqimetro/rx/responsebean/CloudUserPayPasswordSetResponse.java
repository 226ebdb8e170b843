package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：乘客手机APP支付密码设置
 * 业务状态码：userPayPasswordSet
 * </p>
 *
 */
public class CloudUserPayPasswordSetResponse extends CommonResponse {
}
