// Stand-in for the CCB open-banking SDK (not served): only the members this project calls.
package com.ccbsdk.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Records uncaught exceptions to files/ccbsdk_crash before handing them to the handler that was
 * installed before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;

    private final File dir;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "ccbsdk_crash");
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /** Installs the handler once per process. */
    public static synchronized CrashHandler instance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (dir.isDirectory() || dir.mkdirs()) {
                File file = new File(dir, "crash-" + System.currentTimeMillis() + ".log");
                try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
                    out.println("thread: " + thread.getName());
                    throwable.printStackTrace(out);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "crash log not written", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        } else {
            // What the JVM prints when no handler is installed.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace();
        }
    }
}
