package com.optimizely.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the Optimizely SDK's executor provider (the SDK is not served): one background
 * thread shared by the SDK's tasks.
 */
public final class ExecutorProvider {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "optimizely-tasks");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ExecutorProvider() {
    }

    public static Executor get() {
        return EXECUTOR;
    }
}
