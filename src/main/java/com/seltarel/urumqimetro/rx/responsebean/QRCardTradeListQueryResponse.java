package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：二维码交易查询
 * 业务状态码：qrCardTradeListQuery
 * </p>
 *
 */
public class QRCardTradeListQueryResponse extends com.seltarel.urumchimetrocloudserver.entity.ResultList<QRCardTradeListQuery> {
}
