// Stand-in for the camera preview surface (no camera here): shows the picture the SenseCamera
// stand-in films.
package com.brivono.liveness.motion.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class SenseCameraPreview extends android.widget.ImageView {

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    void show(Bitmap picture) {
        setImageBitmap(picture);
    }
}
