package com.seltarel.urumqimetro.utils.update.listener;

import java.io.File;

/**
 * OnDownloadListener with empty methods: override only the callbacks needed.
 */
public abstract class OnDownloadListenerAdapter implements OnDownloadListener {

    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void error(Exception e) {
    }
}
