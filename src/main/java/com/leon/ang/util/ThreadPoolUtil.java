/*
 * Builds a new bounded pool on every call, sized from the processor count, whose rejection handler
 * throws once both the threads and the queue are full.
 */
package com.leon.ang.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtil {
    public static ExecutorService createThreadPool() {
        int numberOfCores = Runtime.getRuntime().availableProcessors();

        int corePoolSize = numberOfCores;

        // Threads beyond the core count start only after the 100-slot queue is full. For example,
        // on 4 cores 4 threads run, 100 tasks wait, then up to 4 more threads start, and the 109th
        // task in flight is rejected.
        int maxPoolSize = numberOfCores * 2;

        // Threads above the core count end after 10 idle seconds; core threads stay.
        int keepAliveTime = 10;

        TimeUnit unit = TimeUnit.SECONDS;
        final int queueSize = 100;
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(queueSize);

        RejectedExecutionHandler handler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // The exception propagates out of execute or submit to whoever handed in the task.
                throw new RejectedExecutionException("Task " + r.toString() + " rejected from " + executor.toString());

            }
        };

        return new ThreadPoolExecutor( corePoolSize,  maxPoolSize,  keepAliveTime,  unit,  workQueue,  handler);
    }
}
