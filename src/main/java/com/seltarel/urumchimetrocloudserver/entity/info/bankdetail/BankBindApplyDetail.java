package com.seltarel.urumchimetrocloudserver.entity.info.bankdetail;

import java.io.Serializable;

/**
 * Reply of the bank-card bind apply: the key of the SMS sent for the binding, which
 * the bind confirm sends back.
 */
public class BankBindApplyDetail implements Serializable {

    private static final long serialVersionUID = 2641765841802900232L;
    //短信验证码标识
    private String smsKey;

    public String getSmsKey() {
        return smsKey;
    }

    public void setSmsKey(String smsKey) {
        this.smsKey = smsKey;
    }

    @Override
    public String toString() {
        return "BankBindApplyDetail{" +
                "smsKey='" + smsKey + '\'' +
                '}';
    }
}
