/*
 * Success takes no arguments; failure passes an int type and a message string.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface LoginPasswordModifyView extends BaseView{
    void loginPasswordModifySuccess();
    void loginPasswordModifyFailed(int type,String msg);
}
