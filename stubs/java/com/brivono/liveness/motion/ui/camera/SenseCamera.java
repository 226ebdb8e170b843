// Stand-in for the device camera behind the liveness screen (no camera here): only the members
// called. It "films" a picture it draws itself (a face-coloured oval on grey), hands it on as JPEG
// frames every 100 ms on the main thread, and shows it in the preview view.
package com.brivono.liveness.motion.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

public class SenseCamera {
    /** Frame format of the data handed to the callback. */
    public static final int FORMAT_JPEG = 256;
    private static final long FRAME_MS = 100;

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int format, int width, int height);
    }

    private final int width;
    private final int height;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap picture;
    private byte[] frame;
    private PreviewCallback callback;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onPreviewFrame(frame, FORMAT_JPEG, width, height);
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    private SenseCamera(Builder builder) {
        // A small picture: a quarter of the requested preview size.
        width = builder.width / 4;
        height = builder.height / 4;
    }

    /** Opens the camera: draws its picture, shows it in the preview and starts the frames. */
    public void start(SenseCameraPreview preview, PreviewCallback callback) {
        if (picture == null) {
            picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(Color.rgb(128, 128, 128));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(224, 172, 105));
            canvas.drawOval(new RectF(width * 0.3f, height * 0.15f, width * 0.7f, height * 0.85f), paint);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            frame = jpeg.toByteArray();
        }
        if (preview != null) {
            preview.show(picture);
        }
        this.callback = callback;
        handler.removeCallbacks(next);
        handler.postDelayed(next, FRAME_MS);
    }

    public void stop() {
        callback = null;
        handler.removeCallbacks(next);
    }

    public void release() {
        stop();
        picture = null;
        frame = null;
    }

    public static class Builder {
        private int width = 640;
        private int height = 480;

        public Builder(Context context) {
        }

        /** The drawn picture is the same from either side. */
        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(this);
        }
    }
}
