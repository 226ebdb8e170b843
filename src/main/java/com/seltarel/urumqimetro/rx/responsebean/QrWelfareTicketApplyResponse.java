package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：乘车二维码申请
 * 业务状态码：qrWelfareTicketApply
 * </p>
 *
 */
public class QrWelfareTicketApplyResponse extends CommonResponse {
}
