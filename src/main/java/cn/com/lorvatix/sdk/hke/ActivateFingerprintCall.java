/*
 * Registers a fingerprint-backed key with the native layer as a queued request. checkPreconditions
 * rejects a null Signature. perform then reads the user alias and the fingerprint auth info from
 * the NativeApiConnection and signs the auth info with the caller's Signature under that alias. It
 * passes the alias's public key and that signature to native activateFingerprint. Success yields
 * an ApiResult holding 0, and failure throws the native error.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.ApiResult.ErrorListener;
import cn.com.lorvatix.sdk.hke.ApiResult.SuccessListener;
import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.ErrorUtils;
import cn.com.lorvatix.sdk.hke.util.FingerprintUtils;

import java.security.KeyStore;
import java.security.Signature;

class ActivateFingerprintCall extends ApiRequest<Integer> {
    /**
     * Supplied by the caller and only this field is null-checked; the key store is used as given.
     */
    private final Signature signature;
    private final KeyStore keyStore;

    ActivateFingerprintCall(Signature signature, KeyStore keyStore, SuccessListener<Integer> successListener, ErrorListener errorListener) {
        super(successListener, errorListener);
        this.signature = signature;
        this.keyStore = keyStore;
    }

    @Override
    void checkPreconditions() throws HKEException {
        ErrorUtils.checkArgument(this.signature != null, "ACTIVATE_FINGERPRINT", "signature must not be null");
    }

    @Override
    ApiResult<Integer> perform(NativeApiConnection connection) throws HKEException {
        // Both values come from native state, and an empty alias or empty auth info stops the call
        // before any signing, each with its own error code.
        String alias = connection.getFingerprintAlias();
        if (TextUtils.isEmpty(alias)) {
            throw new HKEException(269090819, ErrorUtils.formatMessage(269090819, "ACTIVATE_FINGERPRINT", "UserId is empty"));
        }
        String fingerprintAuthInfo = connection.getFingerprintAuthInfo();
        if (TextUtils.isEmpty(fingerprintAuthInfo)) {
            throw new HKEException(269090817, ErrorUtils.formatMessage(269090817, "ACTIVATE_FINGERPRINT", "FingerprintAuthInfo is empty, please check fingerprintState before calling activateFingerprint"));
        }
        // Sign the auth info with the fingerprint key and hand it to the native layer with the key
        String signedAuthInfo = FingerprintUtils.sign(this.keyStore, this.signature, fingerprintAuthInfo.getBytes(), alias);
        JniResult<Void> result = connection.activateFingerprint(FingerprintUtils.getPublicKey(this.keyStore, alias), signedAuthInfo);
        if (result.isSuccess()) {
            return ApiResult.success(Integer.valueOf(0));
        }
        // The error carried by the native result is thrown as is, not wrapped, so callers see the
        // exception the JNI layer built.
        throw result.getError();
    }
}
