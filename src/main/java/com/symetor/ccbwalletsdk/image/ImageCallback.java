package com.symetor.ccbwalletsdk.image;

import java.io.File;

/**
 * 图片处理回调，均在主线程调用
 */
public interface ImageCallback {

    void onCaptureStart();

    /** One call per source image, with the compressed copy. */
    void onImageCaptured(File file);

    void onCaptureError(Throwable throwable);
}
