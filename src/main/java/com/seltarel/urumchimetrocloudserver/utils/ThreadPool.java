package com.seltarel.urumchimetrocloudserver.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Shared worker pool for the gateway's requests. destroy() lets the tasks already handed in
 * finish and makes the next getThreadPool create a fresh pool.
 */
public class ThreadPool {

    private static ThreadPool instance;

    private final ExecutorService executor;

    private ThreadPool(int threads) {
        executor = Executors.newFixedThreadPool(Math.max(1, threads));
    }

    public static synchronized ThreadPool getThreadPool(int threads) {
        if (instance == null) {
            instance = new ThreadPool(threads);
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Another caller destroyed this pool in between: the task still runs.
            new Thread(runnable, "ThreadPool-late").start();
        }
    }

    /**
     * Stops taking new tasks; running and queued ones still complete.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.executor.shutdown();
            instance = null;
        }
    }

    @Override
    public String toString() {
        return "ThreadPool{shutdown=" + executor.isShutdown() + "}";
    }
}
