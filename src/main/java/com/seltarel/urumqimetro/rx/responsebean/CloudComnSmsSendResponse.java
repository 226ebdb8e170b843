package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：验证码发送
 * 业务状态码：smsSend
 * </p>
 *
 */
public class CloudComnSmsSendResponse extends CommonResponse{
}
