// Stand-in for the CCB eSafe crypto library (not served): only the members this project calls.
package com.symetor.crypto.tp.tool;

import android.content.Context;

/**
 * Crypto engine opened with the app's licence blob. The native engine is not present; the
 * instance only keeps the context and the blob as given.
 */
public class eSafeLib {

    private final Context context;
    private final String licence;

    public eSafeLib(Context context, String licence) {
        this.context = context == null ? null : context.getApplicationContext();
        this.licence = licence;
    }
}
