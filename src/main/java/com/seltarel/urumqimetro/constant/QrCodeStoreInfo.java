/*
 * Carries a ride code together with its secure-time value and a warning message, all set and read
 * through plain accessors. toString prints only qrCode and authSecureTime, so warnMessage never
 * appears in output built from it.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

public class QrCodeStoreInfo implements Serializable {
    /**
     * A fixed id keeps serialized copies readable after the class changes, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 6967460764991089559L;
    public String getWarnMessage() {
        return warnMessage;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }

    private String warnMessage;
    private String qrCode;
    private String authSecureTime;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getAuthSecureTime() {
        return authSecureTime;
    }

    public void setAuthSecureTime(String authSecureTime) {
        this.authSecureTime = authSecureTime;
    }

    @Override
    public String toString() {
        return "QrCodeStoreInfo{" +
                "qrCode='" + qrCode + '\'' +
                ", authSecureTime='" + authSecureTime + '\'' +
                '}';
    }
}
