package com.seltarel.urumqimetro.mvp.view;

/**
 * desc:定义一个云钱包 创建日票订单的接口
 */

public interface CloudCreateDayCardOrderView extends BaseView {
}
