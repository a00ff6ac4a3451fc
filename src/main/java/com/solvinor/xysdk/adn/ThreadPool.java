/*
 * Shared background executor and main-thread handler used by the ad-network adapters. `execute`
 * and `submit` queue work on a fixed pool. `runOnMain` runs a task inline when already on the main
 * thread, otherwise it posts it. `runOnMainLater` always goes through the pool queue first and
 * only then posts to the main thread.
 */
package com.solvinor.xysdk.adn;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Sets at least four threads: 2 CPUs gives 4, 8 CPUs gives 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 4);

    private static final int QUEUE_CAPACITY = 128;

    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Core and maximum size are equal, so the pool never grows past `POOL_SIZE`. With 128 tasks
     * already waiting, the default rejection policy throws `RejectedExecutionException` from
     * `execute` or `submit`.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE, POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));

    /**
     * 主线程handler
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        // Comparing against the main looper's thread avoids a needless post, and the runnable
        // finishes before this method returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 先经线程池排队，再切到主线程执行
     */
    public static void runOnMainLater(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
            }
        });
    }

    /**
     * The returned `Future` carries the callable's result or its exception.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
