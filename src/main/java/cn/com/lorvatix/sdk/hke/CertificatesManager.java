/*
 * Sets up the native certificate engine for the process. It loads the hke library, and its
 * constructor passes the app IDs, the certificate store path, the device ID and name, the service
 * type and a locale flag to native initialize. getCertificates then reads the certificate list
 * back through a JniResult.
 */
package cn.com.lorvatix.sdk.hke;

import android.content.Context;

import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.CertificateStore;
import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.DeviceInfo;

import java.util.List;
import java.util.Locale;

final class CertificatesManager {
    static {
        System.loadLibrary("hke");
    }

    CertificatesManager(Context context, String europayId, String clientId, HKEServiceType hKEServiceType, CertificateStore store, DeviceInfo deviceInfo) {
        String storePath = store.getStorePath(context);
        String deviceId = deviceInfo.getDeviceId();
        String deviceName = deviceInfo.getDeviceName();
        String language = Locale.getDefault().getLanguage();
        // Language flag: 0 for Chinese, 1 for any other language
        initialize(context, europayId, clientId, storePath, deviceId, deviceName, hKEServiceType.ordinal(), !language.equals("zh") ? 1 : 0);
    }

    private native void initialize(Context context, String europayId, String clientId, String storePath, String deviceId, String deviceName, int type, int languageFlag);

    /**
     * Unwraps the native result with getValue; callers must be ready for HKEException instead of a
     * list.
     */
    List<CFCACertificate> getCertificates() throws HKEException {
        return getCertificatesCore().getValue();
    }

    private native JniResult<List<CFCACertificate>> getCertificatesCore();

    public native String getLocalCertSN(String str, String str2, String str3, String str4);
}
