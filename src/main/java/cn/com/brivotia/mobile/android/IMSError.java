package cn.com.brivotia.mobile.android;

/**
 * Details of the last failure of the native key store, set by the native side and read when a
 * call reports failure.
 */
public class IMSError {

    public static int errCode;

    public static String errDetail;

    public static String errMessage;
}
