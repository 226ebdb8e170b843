/*
 * Signals an expired certificate with a fixed error code and a caller message.
 */
package cn.com.lorvatix.sdk.hke;

public class HKECertificateExpiredException extends HKEException {
    public HKECertificateExpiredException(String message) {
        super(268501003, message);
    }
}
