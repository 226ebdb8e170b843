package cn.seltarel.gscard;

/**
 * 交易回调接口
 *
 */
public interface Callback {
    // 交易开始回调
    void onStart();
    // 交易成功回调
    void onSuccess(byte[] data, byte[] key);
    // 交易中断
    void onInterrupt();
    // 交易错误回报
    void onError(int result);
}
