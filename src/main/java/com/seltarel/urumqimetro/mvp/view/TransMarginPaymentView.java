/*
 * Has the same two method signatures as RechargeView but is a separate type, so implementing one
 * does not satisfy the other.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title: 充值
 */

public interface TransMarginPaymentView extends BaseView {
    void transMarginPaymentSuccess(String msgTag, Object msgInfo);

    void transMarginPaymentFailed(int msgTag, Object msgInfo);

}
