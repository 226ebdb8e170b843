/*
 * UserInfoQueryPresenter calls these; by the time of success, the user info is already stored on
 * the application object.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface QueryView extends BaseView{
    void userInfoQuerySuccess();

    void userInfoQueryFailed(String errorcode, String errorMsg);
}
