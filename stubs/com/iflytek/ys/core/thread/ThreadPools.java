// Stand-in for the iFLYTEK "ys" core thread pools; CachedExecutorRejectionHandler calls getCachedExecutor().
package com.iflytek.ys.core.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    private static final ExecutorService CACHED_EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPools() {
    }

    public static Executor getCachedExecutor() {
        return CACHED_EXECUTOR;
    }
}
