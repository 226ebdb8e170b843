/*
 * Base SDK exception that carries a numeric error code and, when SDK code records one, a network
 * time in milliseconds.
 */
package cn.com.lorvatix.sdk.hke;

public class HKEException extends Exception {
    private long networkTimeMs;
    /**
     * Both constructors replace the -1 initializer, so getErrorCode returns the code passed in.
     */
    private int errorCode = -1;

    public HKEException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public HKEException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * Package-private, so only SDK code records the time; it reads 0 until then.
     */
    void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }
}
