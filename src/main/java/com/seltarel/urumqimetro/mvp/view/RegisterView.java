/*
 * UserRegisteredPresenter calls registerSuccess with no data, or registerFailed with the string
 * form of the failure payload.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface RegisterView extends BaseView {

    void registerSuccess();

    void registerFailed(int type, String message);
}
