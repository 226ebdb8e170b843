package com.brivono.liveness.motion.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work off the calling thread, on a shared pool of daemon worker threads.
 */
public final class ThreadUtil {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "liveness-worker-" + COUNT.incrementAndGet());
            // Daemon threads never keep the process alive on their own.
            thread.setDaemon(true);
            return thread;
        }
    });

    private ThreadUtil() {
    }

    public static void runInThread(Runnable runnable) {
        if (runnable != null) {
            WORKERS.execute(runnable);
        }
    }
}
