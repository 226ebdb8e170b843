/*
 * Refund result callbacks: a string tag on success, an int tag on failure, with an untyped info
 * object in both.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:保证金退款接口
 */
public interface CloudMarginRefundView extends BaseView {
    void cloudMarginRefundSuccess(String msgTag,Object msgInfo);
    void cloudMarginRefundFailed(int msgTag,Object msgInfo);
}
