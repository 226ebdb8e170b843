package cn.com.brivotia.mobile.android;

/**
 * Detached PKCS#7 signing with the device certificate. Error numbers are eight digits;
 * "00000000" means the last call succeeded.
 */
public class InfosecAndroidSecurity {

    public static final String ERR_OK = "00000000";

    private String lastErrnum = ERR_OK;

    /**
     * Returns the Base64 detached PKCS#7 signature of data, or "" on failure; getLastErrnum tells
     * which.
     */
    public String DetachedSign(byte[] data, String pin) {
        String sign = detachedSignNative(data, pin);
        if (sign == null || sign.length() == 0) {
            lastErrnum = String.format("%08d", IMSError.errCode == 0 ? 1 : IMSError.errCode);
            return "";
        }
        lastErrnum = ERR_OK;
        return sign;
    }

    public String getLastErrnum() {
        return lastErrnum;
    }

    private native String detachedSignNative(byte[] data, String pin);
}
