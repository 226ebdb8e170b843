package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：二维码信息查询
 * 业务状态码：qrTypeInfoQuery
 * </p>
 *
 */


public class CloudQrTypeInfoQueryResponse extends com.seltarel.urumchimetrocloudserver.entity.ResultList<CloudQrTypeInfoQuery> {
}
