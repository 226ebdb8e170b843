/*
 * Send-result callbacks: a string tag on success, an int tag on failure, with untyped info in
 * both.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * desc: 定义一个短信验证码发送接口(发送验证码时的 UI 提示)
 */

public interface SmsSendView extends BaseView {
    void smsSendSuccess(String messageTag, Object messageInfo);

    void smsSendFailed(int messageTag, Object messageInfo);
}
