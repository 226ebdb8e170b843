/*
 * Success takes no arguments; failure gives an int type and an error message.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface PayPasswordSetView extends BaseView {

    void payPasswordSetSuccess();

    void payPasswordSetFailed(int type, String errorMsg);
}
