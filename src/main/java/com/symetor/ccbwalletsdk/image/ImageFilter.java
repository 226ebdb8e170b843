/*
 * Lets a caller skip source images by path before they are compressed.
 */
package com.symetor.ccbwalletsdk.image;

/**
 * 图片过滤：返回false的路径不做处理
 */
public interface ImageFilter {

    boolean accept(String path);
}
