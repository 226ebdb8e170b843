package com.symetor.ccbwalletsdk.image;

import java.io.File;

/**
 * 待处理的一张图片：源文件与其压缩后的目标文件
 */
public class ImageItem {

    private final File source;
    private final File target;

    /**
     * The compressed copy goes to the builder's activity cache directory, under the source name.
     */
    public ImageItem(ImageLoader.Builder builder, File source) {
        this.source = source;
        this.target = new File(builder.activity.getCacheDir(), "ccbwallet_" + source.getName());
    }

    public String getPath() {
        return source.getAbsolutePath();
    }

    File getTarget() {
        return target;
    }
}
