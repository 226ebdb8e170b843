/*
 * Text view that, on a touch release, notifies a registered listener and starts a 60-second
 * countdown. The countdown shows grey remaining-seconds text, then returns to the blue clickable
 * prompt when done. Each start cancels the previous timer before creating a new
 * VerificationCodeCountDown, which calls back onTick and onFinish here. remainingMillis keeps the
 * last shown seconds for getRemainingMillis.
 */
package com.seltarel.urumqimetro.widget.verification;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码设置text倒计时的app抽象widget
 *
 */
public class VerificationCodeView extends AppCompatTextView {

    private VerificationCodeCountDown codeCountDown;

    private long remainingMillis;

    public VerificationCodeView(Context context) {
        super(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时60秒
     */
    public void startCountDown() {
        // Stops any earlier timer first, so only one timer updates the text.
        cancelTickOutView();
        // A 1 ms interval asks for ticks as often as the timer can deliver them, and onTick
        // rewrites the text on each one.
        codeCountDown = new VerificationCodeCountDown(60 * 1000L, 1L, this);
        codeCountDown.start();
    }

    public void setViewClickable(boolean canClick) {
        setClickable(canClick);
    }

    public void onTick(long millisUntilFinished) {
        // Integer division stores whole seconds, not milliseconds: 59999 becomes 59, and ticks
        // below 1000 show 0s.
        remainingMillis = millisUntilFinished / 1000;
        setClickable(false);
        setText(remainingMillis + "s" + "后重新发送");
        setTextColor(Color.parseColor("#D0D0D0"));
    }

    public long getRemainingMillis(){
        return remainingMillis;
    }

    public void onFinish() {
        setClickable(true);
        setTextColor(Color.parseColor("#49a3ff"));
        setText("获取验证码");
    }

    /**
     * 取消或终止TICK
     */
    public void cancelTick() {
        if (codeCountDown != null) {
            codeCountDown.cancel();
        }
        // Unlike cancelTickOutView, this also restores the clickable blue prompt.
        setClickable(true);
        setTextColor(Color.parseColor("#49a3ff"));
        setText("获取验证码");
    }

    /**
     * 取消TICK但不改变视图
     */
    public void cancelTickOutView() {
        if (codeCountDown != null) {
            codeCountDown.cancel();
        }
    }

    //点击事件接口
    private CodeViewClickListener listener;

    public interface CodeViewClickListener{
        void clickCodeView();
    }

    public void setCodeViewClickListener(CodeViewClickListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // setCodeViewClickListener must be called before the first release reaches here.
            listener.clickCodeView();
            startCountDown();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 可在已完成验证码请求的情况下直接自动TICK
     */
    public void straightSendVerificationCode() {
        startCountDown();
    }
}
