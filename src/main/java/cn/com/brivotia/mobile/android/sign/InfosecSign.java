package cn.com.brivotia.mobile.android.sign;

import android.text.TextUtils;

import cn.com.brivotia.mobile.android.IMSError;
import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.result.Result;

/**
 * Signs data with the private key of a certificate held by InfosecCert, and packs public keys.
 */
public class InfosecSign {

    /**
     * Signs data with the key of the certificate stored under alias. Empty input gives IE1013, a
     * missing certificate IE1007, a PIN check failure its IE1010 Result, a failed signature
     * IE1005. On success the description is the Base64 of the DER signature
     * SEQUENCE { INTEGER r, INTEGER s }.
     */
    public void rawSign(byte[] data, final String alias, String pin, final Result.ResultListener listener) {
        if (data == null || data.length == 0 || TextUtils.isEmpty(alias) || TextUtils.isEmpty(pin)) {
            listener.handleResult(new Result("IE1013"));
            return;
        }
        InfosecCert cert = new InfosecCert();
        if (!cert.checkCertExist(alias)) {
            listener.handleResult(new Result("IE1007", "证书不存在"));
            return;
        }
        final Result[] pinResult = new Result[1];
        cert.checkPIN(alias, pin, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                pinResult[0] = result;
            }
        });
        if (!TextUtils.equals("000000", pinResult[0].getResultID())) {
            listener.handleResult(pinResult[0]);
            return;
        }
        String sign = rawSignNative(data, alias, pin);
        if (TextUtils.isEmpty(sign)) {
            listener.handleResult(new Result("IE1005",
                    "签名：" + IMSError.errCode + "-" + IMSError.errDetail + "-" + IMSError.errMessage));
            return;
        }
        listener.handleResult(new Result("000000", sign));
    }

    /**
     * Compresses an uncompressed curve point, 04||X||Y (65 bytes) or X||Y (64 bytes), into
     * 02/03||X (33 bytes), the prefix telling the parity of Y. A point that is already compressed
     * is returned as a copy; anything else gives null.
     */
    public byte[] compressSMPubKey(byte[] pubKey) {
        if (pubKey == null) {
            return null;
        }
        if (pubKey.length == 33 && (pubKey[0] == 0x02 || pubKey[0] == 0x03)) {
            return pubKey.clone();
        }
        int offset;
        if (pubKey.length == 65 && pubKey[0] == 0x04) {
            offset = 1;
        } else if (pubKey.length == 64) {
            offset = 0;
        } else {
            return null;
        }
        byte[] compressed = new byte[33];
        compressed[0] = (byte) ((pubKey[offset + 63] & 1) == 0 ? 0x02 : 0x03);
        System.arraycopy(pubKey, offset, compressed, 1, 32);
        return compressed;
    }

    /**
     * Returns the Base64 DER signature, or null with IMSError set.
     */
    private native String rawSignNative(byte[] data, String alias, String pin);
}
