// Stand-in for the SenseTime interactive liveness SDK (not served; no face models here). It runs
// the SDK's steps on the frames it is given without judging them: initialised, the face aligned
// after a few frames, then each motion of the sequence counted done after a few more, and at the
// end it hands back the last frame as the original image, that image encrypted (AES with a key
// made per run) and a signature (SHA-256 of the image, hex).
package com.sensetime.senseid.ccb.sdk.liveness.interactive;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.ccb.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.type.FaceOcclusion;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class InteractiveLivenessApi {
    private static final int FRAMES_TO_ALIGN = 3;
    private static final int FRAMES_PER_MOTION = 5;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnLivenessListener listener;
    private static boolean aligned;
    private static int[] sequences;
    private static int motion;
    private static int frames;

    private InteractiveLivenessApi() {
    }

    public static String getVersion() {
        return "7.3.0";
    }

    public static void init(Context context, String licensePath, String detectModel, String alignModel,
                            String livenessModel, String antiSpoofingModel, OnLivenessListener onLivenessListener) {
        listener = onLivenessListener;
        aligned = false;
        sequences = null;
        motion = -1;
        frames = 0;
        MAIN.post(() -> {
            if (listener != null) listener.onInitialized();
        });
    }

    /** With null motions it waits for the face; with motions it starts them once the face is aligned. */
    public static void start(int[] motions, int difficulty) {
        if (listener == null) return;
        if (motions == null) {
            aligned = false;
            return;
        }
        if (!aligned) {
            listener.onError(ResultCode.STID_E_CALL_API_IN_WRONG_STATE);
            return;
        }
        sequences = motions.clone();
        motion = 0;
        frames = 0;
        listener.onMotionSet(0, sequences[0]);
    }

    public static void inputData(byte[] frame, int format, int width, int height) {
        OnLivenessListener l = listener;
        if (l == null || frame == null) return;
        frames++;
        if (!aligned) {
            l.onStatusUpdate(0, new FaceOcclusion(1, 1, 1, 1), 0);
            if (frames >= FRAMES_TO_ALIGN) {
                aligned = true;
                frames = 0;
                l.onAligned();
            }
            return;
        }
        if (sequences == null || frames < FRAMES_PER_MOTION) return;
        frames = 0;
        motion++;
        if (motion < sequences.length) {
            l.onMotionSet(motion, sequences[motion]);
            return;
        }
        listener = null;
        try {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] encrypted = aes.doFinal(frame);
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(frame)) sign.append(String.format("%02x", b));
            List<byte[]> origin = new ArrayList<>();
            origin.add(frame.clone());
            List<String> signs = new ArrayList<>();
            signs.add(sign.toString());
            l.onDetectOver(ResultCode.OK, encrypted, origin, signs, new Rect(width / 4, height / 4, width * 3 / 4, height * 3 / 4));
        } catch (Exception e) {
            l.onError(ResultCode.STID_E_CALL_API_IN_WRONG_STATE);
        }
    }

    public static void release() {
        listener = null;
        sequences = null;
    }
}
