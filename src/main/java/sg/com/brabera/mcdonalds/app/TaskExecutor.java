/*
 * Runs AsyncTasks on one of three executors: the platform's shared pool, a six-thread pool used on
 * wifi, or a four-thread pool otherwise. Before execution, a CallbackTask whose callback is
 * missing is recorded under its class name, so getTask can fetch it and cancelTask can cancel it
 * later. The registry keeps at most one task per class: recording another task of the same class
 * replaces the earlier entry.
 */
package sg.com.brabera.mcdonalds.app;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import sg.com.brabera.mcdonalds.task.CallbackTask;

/**
 * Runs AsyncTasks on dedicated thread pools and keeps a registry of tasks so
 * they can be looked up or cancelled by class.
 */
public class TaskExecutor {

    /**
     * Both pools share this factory, so thread numbers run on across both pools.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + threadCounter.getAndIncrement());
        }
    };

    /**
     * Six fixed threads (core equals max, so the one-second keep-alive never shrinks the pool) and
     * a queue of 10. When all threads are busy and the queue is full, DiscardPolicy drops the task
     * silently, so it never runs and its callbacks never fire.
     */
    public static final ExecutorService highPriorityExecutor = new ThreadPoolExecutor(6, 6, 1, TimeUnit.SECONDS,
                                                                                      new LinkedBlockingQueue<Runnable>(10),
                                                                                      threadFactory, new ThreadPoolExecutor.DiscardPolicy());

    /**
     * Same shape with four threads and a queue of 10, with the same silent dropping when full.
     */
    public static final ExecutorService lowPriorityExecutor = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS,
                                                                                     new LinkedBlockingQueue<Runnable>(10),
                                                                                     threadFactory, new ThreadPoolExecutor.DiscardPolicy());

    /**
     * Keyed by the task's class name; entries are removed only by cancelTask.
     */
    public static Map<String, AsyncTask<?, ?, ?>> taskRegistry = new HashMap<String, AsyncTask<?, ?, ?>>();

    /**
     * Execute an AsyncTask on AsyncTask.THREAD_POOL_EXECUTOR
     */
    public static <Params> void executeOnDefaultPool(final AsyncTask<Params, ?, ?> task, final Params... params) {
        executeWith(AsyncTask.THREAD_POOL_EXECUTOR, task, params);
    }

    /**
     * Execute an AsyncTask on the high priority pool when the device is on wifi,
     * otherwise on the low priority pool
     */
    public static <Params> void executeAdaptive(final AsyncTask<Params, ?, ?> task, final Params... params) {
        if (BaseApplication.isWifiConnected()) {
            executeWith(highPriorityExecutor, task, params);
        } else {
            executeWith(lowPriorityExecutor, task, params);
        }
    }

    /**
     * Execute an AsyncTask on the high priority pool when the device is on wifi,
     * otherwise on the low priority pool
     */
    public static <Params> void executeAdaptiveRetry(final AsyncTask<Params, ?, ?> task, final Params... params) {
        if (BaseApplication.isWifiConnected()) {
            executeWith(highPriorityExecutor, task, params);
        } else {
            executeWith(lowPriorityExecutor, task, params);
        }
    }

    @SuppressWarnings("unchecked")
    public static <Params> void executeWith(Executor executor, AsyncTask<Params, ?, ?> task, Params... params) {
        // Only CallbackTasks reporting a missing callback are recorded, and this happens before
        // the task starts.
        if (task instanceof CallbackTask && ((CallbackTask) task).isCallbackMissing()) {
            taskRegistry.put(task.getClass().getName(), task);
        }
        task.executeOnExecutor(executor, params);
    }

    @SuppressWarnings("unchecked")
    public static <Async extends AsyncTask<?, ?, ?>> void cancelTask(Class<Async> taskClass) {
        Async task = (Async) taskRegistry.remove(taskClass.getName());
        // The entry is removed first; a finished task is just dropped, otherwise it is cancelled
        // with interruption of its running thread.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    @SuppressWarnings("unchecked")
    public static <Async> Async getTask(Class<Async> taskClass) {
        // Leaves the entry in place and returns null when none is recorded; a recorded task may
        // already have finished.
        Async task = (Async) taskRegistry.get(taskClass.getName());
        return task;
    }

}
