/*
 * Android CountDownTimer that forwards every tick and the final finish to a VerificationCodeView,
 * which makes all display changes.
 */
package com.seltarel.urumqimetro.widget.verification;

import android.os.CountDownTimer;

/**
 * 获取验证码倒计时
 */
public class VerificationCodeCountDown extends CountDownTimer {

    /**
     * The view that receives each callback; set once in the constructor.
     */
    private VerificationCodeView textView;

    public VerificationCodeCountDown(long millisInFuture, long countDownInterval, VerificationCodeView view) {
        super(millisInFuture, countDownInterval);
        textView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        textView.onFinish();
    }

}
