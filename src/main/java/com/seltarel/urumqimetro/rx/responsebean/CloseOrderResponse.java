package com.seltarel.urumqimetro.rx.responsebean;

/**
 * 关闭超时订单;
 */
public class CloseOrderResponse extends CommonResponse{
}
