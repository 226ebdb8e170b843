package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：乘客手机APP修改密码
 * 业务状态码：userPasswordModify
 * </p>
 *
 */


public class CloudUserPasswordModifyResponse extends CommonResponse {
}
