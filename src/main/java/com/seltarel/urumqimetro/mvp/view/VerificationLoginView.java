/*
 * Has the same signatures as PasswordLoginView; UserLoginPresenter calls it when built with the
 * verification-code constructor.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;

public interface VerificationLoginView extends BaseView {
    void loginSuccess(UserLoginInfoDetail userLoginInfoDetail);

    void loginFailed(String errorcode, String errorMsg);
}
