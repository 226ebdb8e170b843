/*
 * UserPasswordResetPresenter forwards the model's reset result here, with its tag and payload
 * unchanged.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface UserPasswordResetView extends BaseView{
    void loginPasswordResetSuccess( String msgTag, Object msgInfo);
    void loginPasswordResetFailed( int msgTag, Object msgInfo);
}
