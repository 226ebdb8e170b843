/*
 * UserLoginPresenter calls these with the login detail, or with a string error code and message.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;

public interface PasswordLoginView extends BaseView {

    void loginSuccess(UserLoginInfoDetail userLoginInfoDetail);

    void loginFailed(String errorcode, String errorMsg);
}
