/*
 * Success takes no arguments; failure passes an int type and a message string.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface SmsCheckView extends BaseView {
    void smsCheckSuccess();

    void smsCheckFailed(int type, String message);
}
