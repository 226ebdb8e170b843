package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：乘客手机APP绑定手机号修改
 * 业务状态码：userMobileModify
 * </p>
 *
 */


public class CloudUserMobileModifyResponse extends CommonResponse {

}
