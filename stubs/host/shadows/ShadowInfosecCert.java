// Host stand-in for the certificate SDK's native methods of InfosecCert (the native library can't
// be had): the key store of InfosecStore.
package shadows;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The natives that the certificate jobs reach: createP10, importCert, checkCertExist,
 * getPublicKey, checkPIN. The others keep the instrumented default (null / false / 0).
 */
@Implements(value = InfosecCert.class, isInAndroidSdk = false)
public class ShadowInfosecCert {

    @Resetter
    public static void reset() {
        InfosecStore.reset();
    }

    @Implementation
    protected String createP10Native(String username, String pin, String signatureAlg, int bits) {
        return InfosecStore.createP10(username, pin, signatureAlg, bits);
    }

    @Implementation
    protected boolean importCertNative(String cert, String alias) {
        return InfosecStore.importCert(cert, alias);
    }

    @Implementation
    protected boolean checkCertExistNative(String username) {
        InfosecStore.Entry entry = InfosecStore.installed(username);
        return entry != null && !entry.chain.isEmpty();
    }

    @Implementation
    protected int checkPINNative(String username, String pin) {
        return InfosecStore.checkPin(username, pin);
    }

    /** Uppercase hex of the uncompressed public point 04||X||Y (65 bytes). */
    @Implementation
    protected String getPublicKeyNative(String idCode) {
        InfosecStore.Entry entry = InfosecStore.installed(idCode);
        return entry == null ? null : InfosecStore.hex(entry.publicPoint());
    }
}
