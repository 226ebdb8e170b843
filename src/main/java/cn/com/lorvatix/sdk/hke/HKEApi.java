/*
 * Entry point of the SDK as a process-wide singleton. initialize builds the device info, the
 * certificate store, the native CertificatesManager and a NativeApiConnection, in that order. It
 * then wraps the connection in a RequestDispatcher and starts it, and getInstance works only after
 * that. Each public operation wraps a Call object in listeners that forward to an optional
 * Callback, submits it to the dispatcher and tags it. The matching cancel method removes the
 * request by the same tag string.
 */
package cn.com.lorvatix.sdk.hke;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.ApiResult.ErrorListener;
import cn.com.lorvatix.sdk.hke.ApiResult.SuccessListener;
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.CertificateStore;
import cn.com.lorvatix.sdk.hke.util.Checks;
import cn.com.lorvatix.sdk.hke.util.DeviceInfo;
import cn.com.lorvatix.sdk.hke.util.FileUtils;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.io.File;
import java.io.IOException;

public class HKEApi {
    private static final Class<?> clazz = HKEApi.class;
    private static final Object lock = new Object();
    /**
     * Set by the first initialize that passes the checks and never reset in this class.
     */
    private static HKEApi instance;
    private final ApiConnection connection;
    private final RequestDispatcher dispatcher;
    private final DeviceInfo deviceInfo;
    private final CertificateStore certificateStore;
    private final CertificatesManager certificatesManager;

    /**
     * Order matters: CertificateStore needs the DeviceInfo, and CertificatesManager needs both
     * because its constructor reads the store path and device ID and calls native initialize. One
     * NativeApiConnection backs both the dispatcher and the connection field, so direct calls and
     * queued requests share native state.
     */
    private HKEApi(Context context, String europayId, String clientId, HKEServiceType hKEServiceType) {
        this.deviceInfo = new DeviceInfo(context);
        this.certificateStore = new CertificateStore(context, this.deviceInfo);
        this.certificatesManager = new CertificatesManager(context, europayId, clientId, hKEServiceType, this.certificateStore, this.deviceInfo);
        NativeApiConnection connection = new NativeApiConnection(this.certificatesManager);
        this.dispatcher = new RequestDispatcher(connection);
        this.connection = connection;
    }

    public static String getVersion() {
        return "5.4.0.1";
    }

    @Deprecated
    public static void initialize(Context context, String orgID, String appID) {
        initialize(context, orgID, appID, HKEServiceType.PRODUCT);
    }

    /**
     * Arguments are checked on every call, but only the first call creates the instance; later
     * calls with other IDs or another service type leave it unchanged. The application context is
     * kept rather than the given one, and the dispatcher is started right away so submitted calls
     * can run.
     */
    public static void initialize(Context context, String orgID, String appID, HKEServiceType hKEServiceType) {
        Logger.setLevel(6);
        Checks.checkNotNull(context, "Parameter context must not be empty");
        Checks.checkArgument(!TextUtils.isEmpty(orgID), "Parameter orgID must not be empty");
        Checks.checkArgument(!TextUtils.isEmpty(appID), "Parameter appID must not be empty");
        if (instance == null) {
            instance = new HKEApi(context.getApplicationContext(), orgID, appID, hKEServiceType);
            instance.dispatcher.start();
        }
    }

    /**
     * Static and needs no initialize: reads hke_mlog.dat from the app's files directory and
     * decodes it with the platform default charset.
     */
    public static String getHKELog(Context context) throws IOException {
        return new String(FileUtils.readBytes(new File(context.getFilesDir() + File.separator + "hke_mlog.dat")));
    }

    /**
     * Fails through Checks.checkState until initialize has created the instance.
     */
    public static HKEApi getInstance() {
        Checks.checkState(instance != null, "Should call initialize before getInstance");
        return instance;
    }

    DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    RequestDispatcher getDispatcher() {
        return this.dispatcher;
    }

    CertificateStore getCertificateStore() {
        return this.certificateStore;
    }

    ApiConnection getConnection() {
        return this.connection;
    }

    public boolean isSupportSE() {
        return this.deviceInfo.isSupportSE();
    }

    /**
     * The call gets the device key store from DeviceInfo; the null checks in both listeners let a
     * caller pass a null callback and drop the outcome.
     */
    public void authenticateWithServerSignature(String serverSignature, Callback<AuthenticateInfo> callback) {
        this.dispatcher.submit(new AuthenticateCall(serverSignature, this.deviceInfo.getKeyStore(), new SuccessListener<AuthenticateInfo>() {
            @Override
            public void onSuccess(AuthenticateInfo result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("DEVICE_AUTHENTICATE");
    }

    /**
     * Cancels by the tag set in authenticateWithServerSignature, so the two strings must stay
     * identical.
     */
    public void cancelAuthenticate() {
        this.dispatcher.cancel("DEVICE_AUTHENTICATE");
    }

    public void downloadCertificate(Callback<CFCACertificate> callback) {
        this.dispatcher.submit(new DownloadCertificateCall(new SuccessListener<CFCACertificate>() {
            @Override
            public void onSuccess(CFCACertificate result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("DOWNLOAD_CERTIFICATE");
    }

    public void cancelDownloadCertificate() {
        this.dispatcher.cancel("DOWNLOAD_CERTIFICATE");
    }

    public void requestHKEServerRandom(String certSN, String deviceLoginFlag, String businessMessage, String algorithm, String biometryState, Callback<String> callback) {
        // A null deviceLoginFlag becomes "0"; this plain variant passes empty strings where the
        // encrypted variant passes the login passphrase and the password or PIN.
        this.dispatcher.submit(new ServerRandomCall(certSN, deviceLoginFlag == null ? "0" : deviceLoginFlag, businessMessage, algorithm, biometryState, "", "", new SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("SR_REQUEST");
    }

    public void requestHKEServerRandomWithEncryptedData(String certSN, String deviceLoginFlag, String businessMessage, String algorithm, String biometryState, String mobileLoginpassphrase, String mobileOpenpasswordorpin, Callback<String> callback) {
        // Shares the "SR_REQUEST" tag with requestHKEServerRandom, so cancelRequestHKEServerRandom
        // removes either kind.
        this.dispatcher.submit(new EncryptedServerRandomCall(certSN, deviceLoginFlag == null ? "0" : deviceLoginFlag, businessMessage, algorithm, biometryState, mobileLoginpassphrase, mobileOpenpasswordorpin, new SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("SR_REQUEST");
    }

    public void cancelRequestHKEServerRandom() {
        this.dispatcher.cancel("SR_REQUEST");
    }

    public void signMessageWithBusinessMessage(String serverRandom, String serverSign, Callback<String> callback) {
        // Passes null password and password signature; HKEWithPasswordApi submits the same call
        // type with both filled in, under the same "SIGN" tag.
        this.dispatcher.submit(new SignMessageCall(serverRandom, serverSign, null, null, new SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("SIGN");
    }

    public void cancelSign() {
        this.dispatcher.cancel("SIGN");
    }

    /**
     * Covers every tag at once, including requests submitted through HKEWithPasswordApi, which
     * uses this same dispatcher.
     */
    public void cancelAll() {
        this.dispatcher.cancelAll();
    }
}
