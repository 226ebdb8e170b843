/*
 * Reports whether the app appears to run in an emulator by matching fixed substrings in the build
 * fingerprint, model and manufacturer.
 */
package com.seltarel.urumqimetro.utils;

import android.content.Context;
import android.os.Build;

public class SimulatorUtils {

    /**
     * The Context is not used; the answer comes only from Build fields.
     */
    public static boolean isSimulator(Context context) {
        return isFeatures();
    }

    public static boolean isFeatures() {
        return Build.FINGERPRINT.toLowerCase().contains("vbox") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("MuMu") ||
                Build.MANUFACTURER.contains("Genymotion");
    }
}
