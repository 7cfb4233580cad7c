/*
 * Blocks the calling thread, the main thread included, until a Task settles or a time limit
 * passes, then returns or throws according to the task's state. Completion callbacks run on a
 * shared single-thread executor.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        AtomicLong atomicLong = new AtomicLong(1);
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(atomicLong, (byte) 0);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One thread over an unbounded queue, so tasks wait instead of being rejected while the
        // pool runs; the unconfigurable wrapper stops callers from resizing it. A shutdown hook is
        // registered with it.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, namedThreadFactory, discardPolicy));
        Runtime.getRuntime().addShutdownHook(new Thread(new InstanceInfo(unconfigurableExecutorService, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = unconfigurableExecutorService;
    }

    public static void awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        // The latch goes to a callback registered on BACKGROUND_EXECUTOR rather than on the
        // caller's thread.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.e(BACKGROUND_EXECUTOR, new CallbackAdapter4(countDownLatch, (byte) 13));
        // The main thread waits at most 3000 ms, other threads 4000 ms; the await result is
        // ignored.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        }
        // The outcome comes from the task's state checks in this order, not from the wait: a plain
        // return, then CancellationException, then a rethrow through MultiFunction2.throwWrapped,
        // and TimeoutException if none applies.
        if (task.l()) {
            task.h();
        } else if (task.j()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.k()) {
            MultiFunction2.throwWrapped(task.g());
        } else {
            throw new TimeoutException();
        }
    }
}
