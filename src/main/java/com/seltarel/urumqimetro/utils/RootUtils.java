package com.seltarel.urumqimetro.utils;

import android.os.Build;

import java.io.File;

/**
 * 检测设备是否root
 */
public class RootUtils {

    /**
     * Places where a su binary or the superuser app is found on rooted phones.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/system/sbin/su",
            "/vendor/bin/su",
            "/su/bin/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su"
    };

    /**
     * True when the system was built with test keys or a su binary is present.
     */
    public static boolean isDeviceRooted() {
        return checkBuildTags() || checkSuFiles();
    }

    private static boolean checkBuildTags() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean checkSuFiles() {
        for (String path : SU_PATHS) {
            try {
                if (new File(path).exists()) {
                    return true;
                }
            } catch (SecurityException e) {
                // An unreadable path tells nothing either way.
            }
        }
        return false;
    }
}
