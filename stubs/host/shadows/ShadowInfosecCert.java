// Host stand-in for the certificate SDK's native methods of InfosecCert (the native library can't
// be had): the key store of InfosecStore.
package shadows;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The natives that the certificate jobs reach: createP10, importCert, checkCertExist,
 * getPublicKey, checkPIN, changePIN, deleteCert, clearData, getAlias, getCert(s), getCertInfo.
 * The others keep the instrumented default (null / false / 0).
 */
@Implements(value = InfosecCert.class, isInAndroidSdk = false)
public class ShadowInfosecCert {

    /** getCertInfoNative types that updateCert reads. */
    static final int INFO_KEY_LENGTH = 5;
    static final int INFO_SIGNATURE_ALG = 8;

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

    @Implementation
    protected boolean changePINNative(String username, String oldPin, String newPin) {
        if (newPin == null || newPin.isEmpty()
                || InfosecStore.checkPin(username, oldPin) != InfosecStore.PIN_OK) {
            return false;
        }
        InfosecStore.installed(username).pin = newPin;
        return true;
    }

    @Implementation
    protected boolean deleteCertNative(String username) {
        return InfosecStore.remove(username, false);
    }

    @Implementation
    protected boolean clearDataNative(String username) {
        InfosecStore.remove(username, true);
        return true;
    }

    @Implementation
    protected String[] getAliasNative() {
        return InfosecStore.aliases().toArray(new String[0]);
    }

    /** Type 0: the alias's own certificate; type 1: its chain, own first. Base64 DER. */
    @Implementation
    protected String[] getCertNative(String username, int type) {
        InfosecStore.Entry entry = InfosecStore.installed(username);
        if (entry == null || entry.chain.isEmpty()) {
            return null;
        }
        List<byte[]> certificates = type == 1 ? entry.chain : entry.chain.subList(0, 1);
        String[] result = new String[certificates.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = Base64.getEncoder().encodeToString(certificates.get(i));
        }
        return result;
    }

    @Implementation
    protected String[] getCertsNative() {
        List<String> result = new ArrayList<>();
        for (String alias : InfosecStore.aliases()) {
            InfosecStore.Entry entry = InfosecStore.installed(alias);
            if (entry != null && !entry.chain.isEmpty()) {
                result.add(Base64.getEncoder().encodeToString(entry.chain.get(0)));
            }
        }
        return result.toArray(new String[0]);
    }

    /** Uppercase hex of the uncompressed public point 04||X||Y (65 bytes). */
    @Implementation
    protected String getPublicKeyNative(String idCode) {
        InfosecStore.Entry entry = InfosecStore.installed(idCode);
        return entry == null ? null : InfosecStore.hex(entry.publicPoint());
    }

    /** Type 5: key length in bits; type 8: the signature algorithm named at creation. */
    @Implementation
    protected String getCertInfoNative(String alias, int certInfoType) {
        InfosecStore.Entry entry = InfosecStore.installed(alias);
        if (entry == null) {
            return null;
        }
        switch (certInfoType) {
            case INFO_KEY_LENGTH:
                return String.valueOf(entry.bits);
            case INFO_SIGNATURE_ALG:
                return entry.signatureAlg;
            default:
                return null;
        }
    }
}
