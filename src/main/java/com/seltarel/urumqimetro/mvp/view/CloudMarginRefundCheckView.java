/*
 * The check outcome comes as a string tag on success or an int tag on failure, each with untyped
 * info.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:保证金退款检测
 */

public interface CloudMarginRefundCheckView extends BaseView {
    void marginRefundCheckSuccess(String msgTag, Object msgInfo);
    void marginRefundCheckFailed(int msgTag,Object msgInfo);

}
