/*
 * Reports a fingerprint key failure under one fixed error code, built from either a message or a
 * cause.
 */
package cn.com.lorvatix.sdk.hke;

public class FingerprintSecurityException extends HKEException {
    public FingerprintSecurityException(String message) {
        super(269090818, message);
    }

    public FingerprintSecurityException(Throwable cause) {
        super(269090818, cause);
    }
}
