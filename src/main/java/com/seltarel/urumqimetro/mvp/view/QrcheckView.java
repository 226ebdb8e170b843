/*
 * Check-result callbacks: a string tag on success, an int tag on failure, with untyped info in
 * both.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface QrcheckView extends BaseView{
    void qrCheckSuccess(String messageTag, Object messageInfo);

    void qrCheckFailed(int messageTag, Object messageInfo);
}
