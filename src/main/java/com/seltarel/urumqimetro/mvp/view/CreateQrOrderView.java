/*
 * Order-creation callbacks; the order info is untyped, with a string type on success and an int
 * type on failure.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface CreateQrOrderView extends BaseView {

    void createQrOrderSuccess(String type, Object cloudQrOrderInfo);

    void createQrOrderFailed(int type, Object cloudQrOrderInfo);
}
