/*
 * Reply to the sign-agreement call: one String field added to CommonResponse, null until set and
 * stored exactly as given.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Alipay agreement: message holds the sign parameters.
 */
public class CloudSignAgreementResponse extends CommonResponse implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
