package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：银联签约交易类
 * 业务状态码：cupSignAndUnsign
 * </p>
 *
 */
public class CupSignAndUnsignResponse extends CommonResponse{

}
