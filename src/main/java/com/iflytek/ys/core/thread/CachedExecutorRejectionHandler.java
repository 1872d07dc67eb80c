/*
 * Runs tasks that a thread pool rejects on the executor from ThreadPools.getCachedExecutor instead
 * of dropping them or throwing, and logs the handoff when logging is enabled.
 */
package com.iflytek.ys.core.thread;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.Logger;

final class CachedExecutorRejectionHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (Logger.isEnabled()) {
            Logger.d("ThreadPool", "rejectedExecution, execute in cached executor");
        }

        ThreadPools.getCachedExecutor().execute(r);
    }

}
