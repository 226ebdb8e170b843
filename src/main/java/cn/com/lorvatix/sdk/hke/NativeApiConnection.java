/*
 * Bridges queued requests to the hke native library. execute hands each ApiRequest back through
 * perform(this), so each request type picks the native methods it calls. Most results come back as
 * JniResult objects that hold either a value or an error. The alias and the fingerprint auth info
 * arrive as plain strings, which callers check for empty.
 */
package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.JniResult;

class NativeApiConnection implements RequestHandler, ApiConnection {
    static {
        // Loaded in the static initializer so the native methods are bound before any instance
        // calls them; CertificatesManager loads the same library.
        System.loadLibrary("hke");
    }

    private final CertificatesManager certificatesManager;

    NativeApiConnection(CertificatesManager certificatesManager) {
        this.certificatesManager = certificatesManager;
    }

    CertificatesManager getCertificatesManager() {
        return this.certificatesManager;
    }

    @Override
    public ApiResult execute(ApiRequest request) throws HKEException {
        return request.perform(this);
    }

    /**
     * Gives ApiConnection users the native fingerprint alias that ActivateFingerprintCall reads
     * directly.
     */
    @Override
    public String getAlias() {
        return getFingerprintAlias();
    }

    native JniResult<AuthenticateInfo> authenticate(String str);

    native JniResult<Void> setPassword(String str, String str2);

    native JniResult<Void> changePassword(String str, String str2, String str3, String str4);

    native JniResult<String> signMessage(String str, String str2, String str3, String str4);

    native JniResult<Void> verifyPassword(String str, String str2);

    native JniResult<Void> activateFingerprint(String str, String str2);

    native JniResult<Void> deactivateFingerprint();

    native String getFingerprintAlias();

    native JniResult<String> signMessageByFingerprint(String str, String str2, String str3);

    native JniResult<Void> downloadCertificate();

    native JniResult<String> requestServerRandom(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9);

    native String getFingerprintAuthInfo();
}
