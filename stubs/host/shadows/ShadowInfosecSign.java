// Host stand-in for the certificate SDK's native signing of InfosecSign (the native library can't
// be had): signs with the keys of InfosecStore.
package shadows;

import cn.com.brivotia.mobile.android.sign.InfosecSign;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Base64;

@Implements(value = InfosecSign.class, isInAndroidSdk = false)
public class ShadowInfosecSign {

    /** Base64 of the DER ECDSA signature over SHA-256(data), or null with IMSError set. */
    @Implementation
    protected String rawSignNative(byte[] data, String alias, String pin) {
        int pinState = InfosecStore.checkPin(alias, pin);
        if (pinState != InfosecStore.PIN_OK) {
            InfosecStore.fail(pinState, alias, "PIN校验失败");
            return null;
        }
        try {
            return Base64.getEncoder().encodeToString(InfosecStore.sign(InfosecStore.installed(alias), data));
        } catch (Exception e) {
            InfosecStore.fail(4001, e.toString(), "签名失败");
            return null;
        }
    }
}
