package com.seltarel.urumqimetro.utils.update.listener;

import java.io.File;

/**
 * Progress of an APK download. Every call arrives on the main thread.
 */
public interface OnDownloadListener {

    void start();

    /**
     * @param max      total bytes, or -1 when the server sends no length
     * @param progress bytes received so far
     */
    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}
