/*
 * Three outcomes: success with a string tag and data, failure with an int tag, and a separate
 * success callback that carries no payload.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * Title: 二维码订单列表接口
 */

public interface CloudComnQrOrderListQueryView extends BaseView{
    void querySuccess(String msgTag, Object msgInfo);

    void queryFailed(int msgTag, Object msgInfo);

    void querySuccessButNoOrder();
}
