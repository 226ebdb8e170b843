/*
 * Adds password and fingerprint operations on top of HKEApi and shares its state. initialize first
 * runs HKEApi.initialize, then wraps that singleton once and reuses its dispatcher, device info
 * and connection. Requests from both classes therefore go through one queue and one set of cancel
 * tags. Shared operations delegate to HKEApi, while the password and fingerprint operations submit
 * their own Call objects here. generateFingerprintSignatureObject builds the Signature that
 * activateFingerprint and signBusinessMessageByFingerprint take.
 */
package cn.com.lorvatix.sdk.hke;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.ApiResult.ErrorListener;
import cn.com.lorvatix.sdk.hke.ApiResult.SuccessListener;
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.util.Checks;
import cn.com.lorvatix.sdk.hke.util.DeviceInfo;
import cn.com.lorvatix.sdk.hke.util.ErrorUtils;
import cn.com.lorvatix.sdk.hke.util.FingerprintUtils;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

public class HKEWithPasswordApi {
    /**
     * Device-side biometry states; the HKESERVER_ constants below are a separate set for the
     * server's view, so the same number means different things in the two sets.
     */
    public static final int HKE_BIOMETRY_STATE_READY = 0;
    public static final int HKE_BIOMETRY_STATE_SYSTEM_VERION_LOW = 1;
    public static final int HKE_BIOMETRY_STATE_NOT_AVAILABLE = 2;
    public static final int HKE_BIOMETRY_STATE_NOT_ENROLLED = 3;
    public static final int HKESERVER_BIOMETRY_STATE_DISABLE = 0;
    public static final int HKESERVER_BIOMETRY_STATE_NOT_SET = 1;
    public static final int HKESERVER_BIOMETRY_STATE_NEED_UPDATE = 2;
    public static final int HKESERVER_BIOMETRY_STATE_READY = 3;
    public static final int HKESERVER_BIOMETRY_STATE_NOT_AVAILABLE = 4;
    /**
     * Created once on top of the HKEApi singleton and never reset here.
     */
    private static HKEWithPasswordApi instance;
    private final HKEApi api;
    private final RequestDispatcher dispatcher;
    private final DeviceInfo deviceInfo;
    private final ApiConnection connection;

    /**
     * Takes HKEApi's own dispatcher, device info and connection instead of building new ones, so a
     * cancel issued through either class reaches the same tagged requests.
     */
    private HKEWithPasswordApi(HKEApi api) {
        this.api = api;
        this.dispatcher = api.getDispatcher();
        this.deviceInfo = api.getDeviceInfo();
        this.connection = api.getConnection();
    }

    public static String getVersion() {
        return HKEApi.getVersion();
    }

    @Deprecated
    public static void initialize(Context context, String orgID, String appID) {
        HKEApi.initialize(context, orgID, appID);
        if (instance == null) {
            instance = new HKEWithPasswordApi(HKEApi.getInstance());
        }
    }

    public static void initialize(Context context, String orgID, String appID, HKEServiceType hKEServiceType) {
        HKEApi.initialize(context, orgID, appID, hKEServiceType);
        if (instance == null) {
            instance = new HKEWithPasswordApi(HKEApi.getInstance());
        }
    }

    /**
     * Fails through Checks.checkState until one of this class's initialize methods has run;
     * HKEApi.initialize alone does not create this instance.
     */
    public static HKEWithPasswordApi getInstance() {
        Checks.checkState(instance != null, "Should call initialize before getInstance");
        return instance;
    }

    public static String getHKELog(Context context) throws IOException {
        return HKEApi.getHKELog(context);
    }

    public static int getBiometryState(Context context) {
        // Static and usable before initialize; it passes on the application context, not the given
        // one.
        return FingerprintUtils.getBiometryState(context.getApplicationContext());
    }

    public boolean isSupportSE() {
        return this.api.isSupportSE();
    }

    public void authenticateWithServerSignature(String serverSignature, Callback<AuthenticateInfo> callback) {
        this.api.authenticateWithServerSignature(serverSignature, callback);
    }

    public void cancelAuthenticate() {
        this.api.cancelAuthenticate();
    }

    public void downloadCertificate(Callback<CFCACertificate> callback) {
        this.api.downloadCertificate(callback);
    }

    public void cancelDownloadCertificate() {
        this.api.cancelDownloadCertificate();
    }

    public void requestHKEServerRandom(String certSN, String deviceLoginFlag, String businessMessage, String algorithm, String biometryState, Callback<String> callback) {
        this.api.requestHKEServerRandom(certSN, deviceLoginFlag, businessMessage, algorithm, biometryState, callback);
    }

    public void requestHKEServerRandomWithEncryptedData(String certSN, String deviceLoginFlag, String businessMessage, String algorithm, String biometryState, String mobileLoginpassphrase, String mobileOpenpasswordorpin, Callback<String> callback) {
        this.api.requestHKEServerRandomWithEncryptedData(certSN, deviceLoginFlag, businessMessage, algorithm, biometryState, mobileLoginpassphrase, mobileOpenpasswordorpin, callback);
    }

    public void cancelRequestHKEServerRandom() {
        this.api.cancelRequestHKEServerRandom();
    }

    /**
     * Same call type and "SIGN" tag as HKEApi.signMessageWithBusinessMessage, but with a password
     * and its signature, so cancelSign cancels either form.
     */
    public void signMessageWithBusinessMessage(String serverRandom, String serverSign, String password, String passwordSignature, Callback<String> callback) {
        this.dispatcher.submit(new SignMessageCall(serverRandom, serverSign, password, passwordSignature, new SuccessListener<String>() {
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
        this.api.cancelSign();
    }

    public void cancelAll() {
        this.api.cancelAll();
    }

    /**
     * SetPasswordCall reports an Integer that is dropped, and the callback gets null on success;
     * the other password and fingerprint methods with a Callback<Void> do the same.
     */
    public void setPassword(String password, String signature, Callback<Void> callback) {
        this.dispatcher.submit(new SetPasswordCall(password, signature, new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("SET_PASSWORD");
    }

    public void cancelSetPassword() {
        this.dispatcher.cancel("SET_PASSWORD");
    }

    /**
     * Old and new passwords each travel with their own signature; the "CHANGE_PASSWORD" tag must
     * match the one in cancelChangePassword.
     */
    public void changePassword(String newPassword, String newPasswordSignature, String oldPassword, String oldPasswordSignature, Callback<Void> callback) {
        this.dispatcher.submit(new ChangePasswordCall(newPassword, newPasswordSignature, oldPassword, oldPasswordSignature, new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("CHANGE_PASSWORD");
    }

    public void cancelChangePassword() {
        this.dispatcher.cancel("CHANGE_PASSWORD");
    }

    public void verifyPassword(String password, String signature, Callback<Void> callback) {
        this.dispatcher.submit(new VerifyPasswordCall(password, signature, new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("VERIFY_PASSWORD");
    }

    public void cancelVerifyPassword() {
        this.dispatcher.cancel("VERIFY_PASSWORD");
    }

    /**
     * The device key store is handed over so the call can sign the native auth info and read the
     * public key under the alias; ActivateFingerprintCall.checkPreconditions rejects a null
     * signature.
     */
    public void activateFingerprint(Signature signature, Callback<Void> callback) {
        this.dispatcher.submit(new ActivateFingerprintCall(signature, this.deviceInfo.getKeyStore(), new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("ACTIVATE_FINGERPRINT");
    }

    public void cancelActivateFingerprint() {
        this.dispatcher.cancel("ACTIVATE_FINGERPRINT");
    }

    /**
     * No cancel method here uses the "DEACTIVATE_FINGERPRINT" tag, so among the shown methods only
     * cancelAll covers this request.
     */
    public void deactivateFingerprint(Callback<Void> callback) {
        this.dispatcher.submit(new DeactivateFingerprintCall(new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(HKEException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag("DEACTIVATE_FINGERPRINT");
    }

    /**
     * Returns null below API level 23 or when SHA256withECDSA is unavailable, so callers must
     * check for null, and throws HKEException when the native alias is empty. With removeOldKey
     * true, a key is first generated under the alias through the device KeyPairGenerator. With
     * false, the signature is set up from the key store under the alias as it stands.
     */
    public Signature generateFingerprintSignatureObject(boolean removeOldKey) throws HKEException {
        // Fingerprint-backed keys need API level 23 or later
        if (Build.VERSION.SDK_INT < 23) {
            return null;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // Comes from native getFingerprintAlias through NativeApiConnection.getAlias, the same
            // alias ActivateFingerprintCall signs under.
            String alias = this.connection.getAlias();
            if (TextUtils.isEmpty(alias)) {
                throw new HKEException(269090819, ErrorUtils.formatMessage(269090819, "generateFingerprintSignatureObject", "UserId is empty"));
            }
            if (removeOldKey) {
                FingerprintUtils.generateKey(this.deviceInfo.getKeyPairGenerator(), alias);
            }
            FingerprintUtils.initSignature(this.deviceInfo.getKeyStore(), signature, alias);
            return signature;
        } catch (NoSuchAlgorithmException e) {
            Logger.log(HKEWithPasswordApi.class, "SHA256withECDSA not support");
            return null;
        }
    }

    /**
     * Signs the business message with the given fingerprint Signature and the device key store,
     * under the tag that cancelSignBusinessMessageByFingerprint uses.
     */
    public void signBusinessMessageByFingerprint(String businessMessage, String algorithm, Signature signature, Callback<String> callback) {
        this.dispatcher.submit(new SignByFingerprintCall(businessMessage, algorithm, signature, this.deviceInfo.getKeyStore(), new SuccessListener<String>() {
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
        })).setTag("SIGN_BY_FINGERPRINT");
    }

    public void cancelSignBusinessMessageByFingerprint() {
        this.dispatcher.cancel("SIGN_BY_FINGERPRINT");
    }
}
