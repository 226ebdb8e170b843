/*
 * Callback run once when a countdown's remaining time reaches zero.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

/**
 * 倒计时结束回调
 */
public interface CountDownListener {
    void countFinish();
}
