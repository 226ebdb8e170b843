/*
 * Keeps a single refund-tag string under the key "AppParameter", read from storage once and cached
 * in memory.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;

public class MarginRefundTagStorage extends BaseStorage {

    private String marginRefundTag;

    private final String INFO = "AppParameter";

    public MarginRefundTagStorage(Context context) {
        super(context, "MarginRefundTagStorage");
    }

    public String getRefundTag() {
        // Loads only while the cache is null; an absent key yields the empty string, which is
        // cached.
        if (marginRefundTag == null) marginRefundTag = get(INFO, "");
        return marginRefundTag;
    }

    public void setRefundTag(String marginRefundTag) {
        this.marginRefundTag = marginRefundTag;
        // A null tag clears only the cache, so the next get reloads the old stored value.
        if (marginRefundTag != null) update(INFO, marginRefundTag);
    }
}
