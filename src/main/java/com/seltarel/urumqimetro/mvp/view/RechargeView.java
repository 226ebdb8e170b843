/*
 * Also Serializable, so an implementation can be put into a Bundle if its own fields are
 * serializable.
 */
package com.seltarel.urumqimetro.mvp.view;

import java.io.Serializable;

public interface RechargeView extends BaseView, Serializable {
    void transMarginPaymentSuccess(String msgTag, Object msgInfo);

    void transMarginPaymentFailed(int msgTag, Object msgInfo);
}
