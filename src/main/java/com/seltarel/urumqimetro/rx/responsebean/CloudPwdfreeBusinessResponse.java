package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：免密签约功能业务申请
 * 业务状态码：pwdfreeBusiness
 * </p>
 *
 */
public class CloudPwdfreeBusinessResponse extends CommonResponse {
}
