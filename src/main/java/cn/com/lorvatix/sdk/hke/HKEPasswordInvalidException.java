/*
 * Reports a rejected password with a fixed error code and carries how many password retries are
 * left.
 */
package cn.com.lorvatix.sdk.hke;

public class HKEPasswordInvalidException extends HKEException {
    /**
     * Stays 0 until setLeftPasswordRetryTime is called, because the constructor does not set it.
     */
    private int leftPasswordRetryTime;

    public HKEPasswordInvalidException(String message) {
        super(268501004, message);
    }

    public int getLeftPasswordRetryIime() {
        return this.leftPasswordRetryTime;
    }

    public void setLeftPasswordRetryTime(int leftPasswordRetryTime) {
        this.leftPasswordRetryTime = leftPasswordRetryTime;
    }
}
