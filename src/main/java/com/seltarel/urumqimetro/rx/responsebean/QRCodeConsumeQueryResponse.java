package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：二维码绑定信息查询
 * 业务状态码：qrCodeConsumeQuery
 * </p>
 */
public class QRCodeConsumeQueryResponse extends com.seltarel.urumchimetrocloudserver.entity.ResultList<QRCodeConsumeQuery> {
}
