package com.cq.faceway.impl;

import android.content.Context;

import com.cq.faceway.bean.StorageParamsBean;

/**
 * 刷脸存储
 */
public interface FaceWayInterface {

    /**
     * 设置秘钥
     * @param eSafeKey 秘钥
     */
    void setEsafeKey(String eSafeKey);

    /**
     * 设置url
     * @param url url
     */
    void setmURL(String url);

    /**
     * 设置参数
     */
    void setParams(String channelID,
                   String custName,
                   String custId,
                   String idType,
                   String idNo,
                   String mobile,
                   String paySign,
                   String commonSite,
                   String vipSign,
                   String whiteSign,
                   String remark,
                   String token,
                   String cardId);
    /**
     * 设置参数
     */
    void setParams(StorageParamsBean paramsBean);

    /**
     * 开启刷脸存储
     * @param activity 上下文
     * @param mode  活体检测模式
     * @param actionCheck 是否动作活体
     * @param data      指令
     * @param timeOut   超时时长
     * @param listener 回调
     */
    void startStorage(Context activity, int mode, boolean actionCheck, int[] data, int timeOut, OnWayResultListener listener);

    /**
     * 开启刷脸存储
     * @param activity 上下文
     * @param mode  活体检测模式
     * @param actionCheck 是否动作活体
     * @param data      指令
     * @param listener 回调
     */
    void startStorage(Context activity, int mode, boolean actionCheck, int[] data, OnWayResultListener listener);

    /**
     * 开启刷脸刷新
     * @param activity 上下文
     * @param mode  活体检测模式
     * @param actionCheck 是否动作活体
     * @param data      指令
     * @param timeOut   超时时长
     * @param listener 回调
     */
    void startRefresh(Context activity, int mode, boolean actionCheck, int[] data, int timeOut, OnWayResultListener listener);

    /**
     * 开启刷脸刷新
     * @param activity 上下文
     * @param mode  活体检测模式
     * @param actionCheck 是否动作活体
     * @param data      指令
     * @param listener 回调
     */
    void startRefresh(Context activity, int mode, boolean actionCheck, int[] data, OnWayResultListener listener);


    /**
     * 获取默认指令
     *
     * @param mode 不同模式
     */
    int[] getSequences(int mode);

    /**
     * 获取版本
     */
    String getVersion();

}
