package cn.seltarel.gscard;

import android.content.Context;

/**
 * 天线C功能接口
 *
 */
public class GsCard {
    static {
        // Runs once at class initialisation. If the native library cannot be loaded, the first
        // touch of GsCard fails with UnsatisfiedLinkError.
        System.loadLibrary("gscard");
    }

    /**
     * Built eagerly when the class loads, so getInstance needs no locking and always returns this
     * one object.
     */
    private volatile static GsCard gsCard = new GsCard();

    private GsCard() {
    }

    // 单例模式获取实例
    public static GsCard getInstance() {
        return gsCard;
    }

    /**
     * 获取库版本信息
     * @return --- 库版本字符串
     */
    public synchronized native String getLibVersion() ;
    /**
     * 写入 sam 配置信息
     * @param ctx    -- Context
     * @param logNo  -- 用户日志ID 设备(卡槽)编号 - 商户日志ID
     * @param config -- 加密后的 sam 卡配置信息
     * @return  写入样卡配置信息结果
     */
    public synchronized native int create(Context ctx, String logNo, byte[] config) ;

    /**
     * 清除配置信息
     * @param ctx -- Context
     * @return  清除配置信息结果
     */
    public synchronized native int clean(Context ctx, String logNo);
    /**
     * Returns a CardInfo produced by the native side.
     */
    public synchronized native CardInfo query(Context ctx, String logNo);

    /**
     * 返回指定 cos 数据(如：系统公钥信息、拜卡返回数据)
     * 使用上层提供的 sam 公钥加密返回数据
     * @param ctx    -- Context
     * @param logNo  -- 用户日志ID 设备(卡槽)编号 - 商户日志ID
     * @return --- 加密返回数据
     */
    public synchronized native byte[] consumeInfo(Context ctx, String logNo) ;
    /**
     * 设备失效返回
     * @param reason  -- 失效原因
     */
    public synchronized native void onDeactivated(int reason);

    /**
     * 开始处理非接触卡操作
     * @param ctx         -- Context
     * @param command     -- 透传数据
     * @param callback         -- 回调返回值
     * @return 本函数返回值 OK 表示以触发拜卡交易， 当交易结束之后会通过 callback 返回响应，返回 OK 之后不可连续触发，否则丢弃;
     *         非OK处理 传输透穿数据 (非接卡检测、移除、连接规范相关);
     */
    public synchronized native int processCommand(Context ctx, byte[] command, Callback callback) ;
    /**
     * 更新 sam 配置信息
     * @param ctx    -- Context
     * @param logNo  -- 用户日志ID
     * @param config -- 加密后的 sam 卡配置信息
     * @return  更新样卡配置信息状态
     */
    public synchronized native int update(Context ctx, String logNo, byte[] config) ;

    /**
     * 开始工作
     * @param ctx         -- Context
     * @return -- 返回值 0 表示配置完毕、其他返回值表示当前配置不能工作, 请尝试清除配置、更新配置、在次启动
     */
    public native int work(Context ctx, String logNo) ;

}
