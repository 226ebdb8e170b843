package com.seltarel.urumqimetro.activity.lineoperated;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * 列车到站/离站倒计时
 *
 * Writes the time left into the TextView once per interval on the main thread, then calls the
 * listener. Before arrival it shows the time to arrival; for a train at the platform it shows the
 * time to departure. start and cancel may be called from any thread.
 */
public class CountTimeDown {

    private final boolean arrived;
    private final long millisInFuture;
    private final long interval;
    private final TextView textView;
    private final CountDownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left;
            synchronized (CountTimeDown.this) {
                if (!running) {
                    return;
                }
                left = stopAt - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    running = false;
                }
            }
            if (left <= 0) {
                if (listener != null) {
                    listener.countFinish();
                }
                return;
            }
            textView.setText(format(left));
            // The next tick falls on the next whole interval before the end, or on the end itself.
            long delay = left % interval == 0 ? interval : left % interval;
            handler.postDelayed(this, delay);
        }
    };

    public CountTimeDown(boolean arrived, long millisInFuture, long countDownInterval, TextView textView,
                         CountDownListener listener) {
        this.arrived = arrived;
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval > 0 ? countDownInterval : 1000;
        this.textView = textView;
        this.listener = listener;
    }

    public synchronized void start() {
        handler.removeCallbacks(tick);
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        running = true;
        handler.post(tick);
    }

    public synchronized void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private String format(long millis) {
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time;
        if (hours > 0) {
            time = hours + "小时" + minutes + "分" + secs + "秒";
        } else if (minutes > 0) {
            time = minutes + "分" + secs + "秒";
        } else {
            time = secs + "秒";
        }
        return arrived ? "列车已到站，" + time + "后离站" : time;
    }
}
