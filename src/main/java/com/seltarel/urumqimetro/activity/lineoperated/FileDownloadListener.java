package com.seltarel.urumqimetro.activity.lineoperated;

import okhttp3.ResponseBody;

/**
 * 文件下载结果回调
 */
public interface FileDownloadListener {

    /**
     * The body is still open; the receiver reads and closes it.
     */
    void success(ResponseBody responseBody);

    void failed();
}
