/*
 * Success takes no arguments; failure gives an int type and an error message.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface PayPasswordModifyView extends BaseView {

    void modifySuccess();

    void modifyFailed(int type, String errorMsg);
}
