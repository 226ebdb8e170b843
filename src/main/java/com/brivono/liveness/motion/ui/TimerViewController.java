package com.brivono.liveness.motion.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * 动作倒计时：每个动作限时，时间到回调 onTimeEnd。
 */
public class TimerViewController {

    public interface CallBack {
        void onTimeEnd();
    }

    private final TextView timerView;
    private final int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallBack callBack;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            timerView.setText(String.valueOf(left));
            if (left > 0) {
                handler.postDelayed(this, 1000);
            } else if (callBack != null) {
                callBack.onTimeEnd();
            }
        }
    };

    public TimerViewController(TextView timerView, int seconds) {
        this.timerView = timerView;
        this.seconds = seconds;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Starts the count from the full time; restart also clears a count already running.
     */
    public void start(boolean restart) {
        if (!restart && left > 0) {
            return;
        }
        handler.removeCallbacks(tick);
        left = seconds;
        timerView.setText(String.valueOf(left));
        timerView.setVisibility(View.VISIBLE);
        handler.postDelayed(tick, 1000);
    }

    public void hide() {
        handler.removeCallbacks(tick);
        timerView.setVisibility(View.GONE);
    }
}
