package com.brivono.liveness.motion.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 动作语音提示：每个动作一个提示音。
 */
public class MediaController {

    private static MediaController instance;
    private ToneGenerator toneGenerator;

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    public void playNotice(Context context, int motion) {
        release();
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        toneGenerator.startTone(ToneGenerator.TONE_DTMF_0 + (motion % 10), 300);
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
