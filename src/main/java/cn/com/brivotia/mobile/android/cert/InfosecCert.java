/*
 * Wraps a native certificate store keyed by username or alias, offering PIN checks, certificate
 * lookups and the request and renewal flows. Lookups call native methods and parse the Base64
 * strings they return into X509Certificate objects with an X.509 CertificateFactory. requestCert
 * and updateCert check the algorithm and key length, then createP10 builds a P10 natively. It
 * hands the P10 to a RequestCertListener or UpdateCertListener, which posts it to the server and
 * imports the returned p7b through importCert. Outcomes reach Result.ResultListener callbacks,
 * where "000000" marks success.
 */
package cn.com.brivotia.mobile.android.cert;

import android.text.TextUtils;
import android.util.Base64;

import cn.com.brivotia.mobile.android.IMSError;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.HttpRequestManager;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.CertPath;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InfosecCert {

    private boolean clearData(String username) {
        return clearDataNative(username);
    }

    /**
     * Applies the same input rules as createP10 but signals failure with null instead of a
     * listener. It returns null for any empty argument or zero bits, for an RSA-suffixed algorithm
     * without 1024 or 2048 bits, and for an SM2-suffixed one without 256 bits; otherwise it
     * returns the native array as is.
     */
    private String[] createDoubleCertP10(String username, String pin,
                                         String signatureAlg, int bits) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pin)
                || TextUtils.isEmpty(signatureAlg) || bits == 0) {
            return null;
        }
        if ((signatureAlg.endsWith("RSA") & !(1024 == bits | 2048 == bits))) {
            return null;
        }
        if ((signatureAlg.endsWith("SM2") & !(256 == bits))) {
            return null;
        }
        return createP10DoubleNative(username, pin, signatureAlg, bits);
    }

    /**
     * Delivers the generated P10 as the description of a "000000" Result, which the two
     * certificate listeners read back through getResultDesc. Empty arguments or zero bits give
     * IE1013, and a key length that does not fit the algorithm suffix gives IE1002. Only the
     * suffix is checked, so an algorithm ending in neither RSA nor SM2 reaches the native call;
     * for example "SHA256withRSA" fails with 4096 bits and passes with 2048.
     */
    private void createP10(String username, String pin, String signatureAlg,
                           int bits, Result.ResultListener listener) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pin)
                || TextUtils.isEmpty(signatureAlg) || bits == 0) {
            listener.handleResult(new Result("IE1013"));
            return;
        }
        if ((signatureAlg.endsWith("RSA") & !(1024 == bits | 2048 == bits))) {
            listener.handleResult(new Result("IE1002", "算法与密钥长度不符"));
            return;
        }
        if ((signatureAlg.endsWith("SM2") & !(256 == bits))) {
            listener.handleResult(new Result("IE1002", "算法与密钥长度不符"));
            return;
        }
        // The native P10 generation is attempted up to 10 times
        String p10 = null;
        // The loop stops at the first non-empty result, so there are at most ten native calls; a
        // null or empty string counts as a failed try.
        for (int i = 0; i < 10; i++) {
            p10 = createP10Native(username, pin, signatureAlg, bits);
            if (!TextUtils.isEmpty(p10)) break;
        }
        // After ten empty results, the description is built from the static IMSError code, detail
        // and message fields, joined by dashes.
        if (TextUtils.isEmpty(p10)) {
            listener.handleResult(new Result("IE1002",
                            "创建P10：" + IMSError.errCode + "-" + IMSError.errDetail + "-" + IMSError.errMessage));
            return;
        }
        listener.handleResult(new Result("000000", p10));
    }

    /**
     * Writes the exported PFX bytes to a file named after the username with the .pfx suffix inside
     * path, replacing any existing file. It returns false when the export is null or empty, when
     * an old file cannot be deleted, when createNewFile fails, or on an IOException.
     */
    private boolean exportPFX(String username, String password, String path) {
        byte[] pfxbu = exportPFXNative(username, password);
        if (pfxbu == null || pfxbu.length <= 0) {
            return false;
        }
        File file = new File(path, username.concat(".pfx"));
        try {
            if (file.exists() && !file.delete()) {
                return false;
            }
            if (file.createNewFile()) {
                FileOutputStream pos = new FileOutputStream(file);
                try {
                    pos.write(pfxbu);
                    pos.flush();
                } finally {
                    // Closing in finally releases the file even when write throws; that
                    // IOException is then caught below and turns into false.
                    pos.close();
                }
                return true;
            } else {
                return false;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private byte[] getPublicKeyWithCert(String cert) {
        return getPublicKeyWithCertNative(cert);
    }

    /**
     * Package-private so the import parsers can store the server's p7b under the given alias; it
     * returns the native success flag.
     */
    final boolean importCert(String cert, String alias) {
        return importCertNative(cert, alias);
    }

    private boolean importDoubleCert(String mSN, String response, String oldCertContain,
                                     String oldCertENCPn11, String oldCertENCPn12, String sigSn) {
        return importDoubleCertNative(mSN, response, oldCertContain, oldCertENCPn11, oldCertENCPn12, sigSn);
    }

    private boolean importHomoCert(String mSN, String p7b, String pin,
                                   String oldCertencPn11, String oldCertencPn12) {
        return importHomoCertNative(mSN, p7b, pin, oldCertencPn11, oldCertencPn12);
    }

    private native boolean changePINNative(String username, String oldPin,
                                           String newPin);

    private native boolean checkCertExistNative(String username);

    private native int checkPINNative(String username, String pin);

    private native boolean clearDataNative(String username);

    private native String[] createP10DoubleNative(String username, String pin,
                                                  String signatureAlg, int bits);

    private native String createP10Native(String username, String pin,
                                          String signatureAlg, int bits);

    private native boolean deleteCertNative(String username);

    private native byte[] exportPFXNative(String username, String password);

    private native String[] getAliasNative();

    private native String[] getCertNative(String username, int type);

    private native String[] getCertsNative();

    private native String getStatusNative(String idCode);

    private native String genP10PubKeyNative(String mSN, int signAlg,
                                             int keyLength, String pin);

    private native byte[] getPublicKeyWithCertNative(String pinPubKey);

    private native boolean importCertNative(String cert, String alias);

    private native boolean importDoubleCertNative(String mSN,
                                                  String response, String oldCertContain, String oldCertENCPn11,
                                                  String oldCertENCPn12, String sigSn);

    private native boolean importHomoCertNative(String mSN, String p7b,
                                                String pin, String oldCertencPn11, String oldCertencPn12);

    private native String getPublicKeyNative(String idCode);

    private native String getCertInfoNative(String alias, int certInfoType);

    private native boolean setStatusNative(String idCode, String status);

    /**
     * Arguments go straight to the native call with no checks. A false return becomes IE1012 with
     * no description.
     */
    public void changePIN(String username, String oldPin, String newPin, Result.ResultListener listener) {
        boolean res = changePINNative(username, oldPin, newPin);
        if(res) {
            listener.handleResult(new Result("000000"));
        } else {
            listener.handleResult(new Result("IE1012"));
        }
    }

    /**
     * Null or empty names return false without reaching native code; getCert, getCertInfo,
     * getPublicKey and updateCert all gate on this check.
     */
    public boolean checkCertExist(String username) {
        if(TextUtils.isEmpty(username)) return false;
        return checkCertExistNative(username);
    }

    /**
     * Any native return other than 10000 becomes IE1010 with the raw code as its description; for
     * example, a return of 3 gives the description "3".
     */
    public void checkPIN(String username, String pin, Result.ResultListener listener) {
        int res = checkPINNative(username, pin);
        // 10000 is the native success code
        if(10000 == res) {
            listener.handleResult(new Result("000000"));
        } else {
            listener.handleResult(new Result("IE1010", String.valueOf(res)));
        }
    }

    /**
     * Deletion runs only after checkPIN reports "000000". A failed PIN check forwards checkPIN's
     * IE1010 result unchanged, and a false native delete gives IE1011. checkPIN calls its listener
     * directly, so the caller's listener runs before this method returns.
     */
    public void deleteCert(final String username, String pin,  final Result.ResultListener listener) {
        this.checkPIN(username, pin, new Result.ResultListener() {

            @Override
            public void handleResult(Result result) {
                if(TextUtils.equals("000000", result.getResultID())) {
                    boolean res = deleteCertNative(username);
                    if(res) {
                        listener.handleResult(new Result("000000"));
                    } else {
                        listener.handleResult(new Result("IE1011"));
                    }
                } else {
                    listener.handleResult(result);
                }
            }
        });
    }

    public String genP10PubKey(String mSN, int signAlg, int keyLength,
                               String pin) {
        return genP10PubKeyNative(mSN, signAlg, keyLength, pin);
    }

    public String[] getAlias() {
        return getAliasNative();
    }

    /**
     * Uses only the first entry of the type-0 array. It returns null for an empty alias, an alias
     * checkCertExist rejects, a null or empty array, or a CertificateException, which is printed
     * and swallowed.
     */
    public X509Certificate getCert(String alias) {
        if(TextUtils.isEmpty(alias)) return null;
        if(!this.checkCertExist(alias)) return null;
        String[] chain = getCertNative(alias, 0);
        if(chain != null && chain.length > 0) {
            String cer = chain[0];
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(Base64.decode(cer, Base64.DEFAULT)));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The type is passed through unchanged; updateCert uses types 8 and 5 as the algorithm name
     * and the key length text.
     */
    public String getCertInfo(String alias, int certInfoType) {
        if(TextUtils.isEmpty(alias)) return null;
        if(!this.checkCertExist(alias)) return null;
        String res = getCertInfoNative(alias, certInfoType);
        return res;
    }

    /**
     * Keeps the native order of the type-1 array and, unlike getCert, does no alias check. A null
     * array gives null, and one unparseable entry makes the whole call return null.
     */
    public CertPath getCertPath(String alias) {
        CertificateFactory factory;
        try {
            String[] certContents = getCertNative(alias, 1);
            if(certContents == null) return null;
            List<X509Certificate> certs = new ArrayList<X509Certificate>(certContents.length);
            factory = CertificateFactory.getInstance("X.509");
            for(String contents : certContents) {
                certs.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(Base64.decode(contents, Base64.DEFAULT))));
            }
            return factory.generateCertPath(certs);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * It returns null for a null or empty native array, and also when any single entry fails to
     * parse, so it never returns a partly filled array.
     */
    public X509Certificate[] getCerts() {
        String[] certs = getCertsNative();
        if(certs != null && certs.length > 0) {
            X509Certificate[] res = new X509Certificate[certs.length];
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for(int i = 0; i < certs.length; i++) {
                    res[i] = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(Base64.decode(certs[i], Base64.DEFAULT)));
                }
                return res;
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getPublicKey(String alias) {
        if(TextUtils.isEmpty(alias)) return null;
        if(!this.checkCertExist(alias)) return null;
        String res = getPublicKeyNative(alias);
        return res;
    }

    /**
     * Posts the username and device identifier, and HttpRequestManager hands the parsed Result to
     * listener. The parser maps certstate 1, 3, 4 and 6 to fixed labels and any other value, such
     * as 2, to the default label, paired with the server's resultcode.
     */
    public void getStatus(String username,
                          Result.ResultListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));
        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/"
                + IMSSdk.APP_NAME + "/cert/getCertState.action";
        HttpRequestManager.getInstance().postRequest(url, params, listener, new Result.ResultParser<JSONObject, JSONException>() {

            @Override
            public Result parseResult(JSONObject object)
                    throws JSONException {
                int status = object.getInt("certstate");
                String _status = "未知";
                switch (status) {
                    case 1:
                        _status = "未申请";
                        break;
                    case 4:
                        _status = "已冻结";
                        break;
                    case 3:
                        _status = "已生效";
                        break;
                    case 6:
                        _status = "已作废";
                        break;
                    default:
                }
                Result res = new Result(object.getString("resultcode"), _status);
                return res;
            }
        });
    }

    /**
     * Checks the algorithm and length first (IE1002, no description), then an empty username or
     * PIN (IE1013). It then gives createP10 a RequestCertListener, so the P10 is sent to the
     * server and the returned certificate is imported.
     */
    public void requestCert(final String username, final String signatureAlg, final int bits, final String pin, final Result.ResultListener listener) {
        // Because && binds tighter than ||, this rejects an empty algorithm, a suffix other than
        // RSA or SM2, zero bits, RSA without 1024 or 2048, or SM2 without 256; for example "SM2"
        // passes with 256 and fails with 1024.
        if(TextUtils.isEmpty(signatureAlg) || !(signatureAlg.endsWith("RSA") || signatureAlg.endsWith("SM2")) || bits == 0 || (signatureAlg.endsWith("RSA") && (1024 != bits && 2048 != bits) || signatureAlg.endsWith("SM2") && 256 != bits)) {
            listener.handleResult(new Result("IE1002"));
            return;
        }
        if(TextUtils.isEmpty(username) || TextUtils.isEmpty(pin)) {
            listener.handleResult(new Result("IE1013"));
            return;
        }
        Result.ResultListener metaListener = new RequestCertListener(this, username, listener);
        createP10(username, pin, signatureAlg, bits, metaListener);
    }

    /**
     * Renews an existing certificate with the algorithm and key length read back from the store,
     * so callers give only a username and PIN. Existence is checked before the info reads. The PIN
     * is verified before any P10 is built, so a wrong PIN yields IE1010 without the native code
     * that checkPIN would add.
     */
    public void updateCert(final String username, final String pin, final Result.ResultListener listener) {
        if(TextUtils.isEmpty(username) || !this.checkCertExist(username)) {
            listener.handleResult(new Result("IE1013"));
            return;
        }

        getCertInfo(username, 0);
        String signatureAlg = getCertInfo(username, 8);
        String bitsStr = getCertInfo(username, 5);

        // parseInt throws NumberFormatException when the stored length is null or not a decimal
        // number, and the exception reaches the caller before any listener call.
        int bits = Integer.parseInt(bitsStr);
        if(TextUtils.isEmpty(signatureAlg) || !(signatureAlg.endsWith("RSA") || signatureAlg.endsWith("SM2")) || bits == 0 || (signatureAlg.endsWith("RSA") && (1024 != bits && 2048 != bits) || signatureAlg.endsWith("SM2") && 256 != bits)) {
            listener.handleResult(new Result("IE1002"));
            return;
        }

        if(TextUtils.isEmpty(username) || TextUtils.isEmpty(pin)) {
            listener.handleResult(new Result("IE1013"));
            return;
        }

        if(10000 != checkPINNative(username, pin)) {
            listener.handleResult(new Result("IE1010"));
            return;
        }
        Result.ResultListener metaListener = new UpdateCertListener(this, username, listener);
        createP10(username, pin, signatureAlg, bits, metaListener);
    }

}
