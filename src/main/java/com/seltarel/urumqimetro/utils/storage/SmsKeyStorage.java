/*
 * Holds one SMS key string under the key "SmsKeyStorage", loaded lazily from storage and then
 * cached.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;

public class SmsKeyStorage extends BaseStorage {

    private String smsKey;

    private final String INFO = "SmsKeyStorage";

    public SmsKeyStorage(Context context) {
        super(context, "SmsKeyStorage");
    }

    public String getSmsKey() {
        if (smsKey == null) smsKey = get(INFO, "");
        return smsKey;
    }

    public void setSmsKey(String smsKey) {
        this.smsKey = smsKey;
        // A null argument only clears the cache; storage keeps the old key, which the next
        // getSmsKey reloads.
        if (smsKey != null) update(INFO, smsKey);
    }
}
