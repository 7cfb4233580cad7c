/*
 * Coroutine dispatcher that runs work on a wrapped Executor. dispatch executes directly; if the
 * executor rejects the task, the coroutine's context is cancelled and the task is handed to a
 * fallback dispatcher. Delays and timeouts use the executor's own scheduling when it is a
 * ScheduledExecutorService. Otherwise, or on rejection, they go to DefaultDispatcher2.DELAY. close
 * shuts down only an ExecutorService, and equality and hashing follow the executor's identity.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher extends DispatcherBase implements CoroutineDispatcher3 {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = RemoveOnCancelPolicyReflection.setRemoveOnCancelPolicyMethod;
        // For a ScheduledThreadPoolExecutor, reflectively turns on setRemoveOnCancelPolicy(true),
        // so cancelled delayed tasks leave the queue at once instead of waiting for their time.
        // Any failure is swallowed and the dispatcher still works.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = RemoveOnCancelPolicyReflection.setRemoveOnCancelPolicyMethod;
                // The method reference may be null, in which case the policy is left as it was.
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, new Object[]{Boolean.TRUE});
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, ContinuationHolder continuation) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            DispatchRunnable resumeTask = new DispatchRunnable(this, continuation, (byte) 19);
            CoroutineContext context = continuation.context;
            try {
                // Scheduling on the executor makes the executor's thread run the task after the
                // delay.
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // Cancels the coroutine's context with the rejection as the cause; scheduledFuture
                // stays null, so the fallback below also runs.
                MultiFunction2.cancel(context, (CancellationException) new CancellationException("The task was rejected").initCause(e));
            }
        }
        if (scheduledFuture != null) {
            // Ties the pending future to the continuation's cancellation, so cancelling the wait
            // invokes a handler built from the future.
            continuation.invokeOnCancellation(new FutureDisposable(scheduledFuture, (byte) 0));
        } else {
            // Used when the executor cannot schedule, or when it rejected the task.
            DefaultDispatcher2.DELAY.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // As in scheduleResumeAfterDelay, a rejection cancels the context and falls
                // through to DefaultDispatcher2.DELAY.
                MultiFunction2.cancel(coroutineContext, (CancellationException) new CancellationException("The task was rejected").initCause(e));
            }
        }
        if (scheduledFuture != null) {
            // The returned handle lets the caller dispose of the scheduled timeout.
            return new ScheduledFutureHandle(scheduledFuture);
        }
        return DefaultDispatcher2.DELAY.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown stops new submissions but lets queued tasks finish; a plain Executor has no
            // lifecycle, so close does nothing for it.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers over the same executor instance are equal, which matches the
        // identityHashCode used in hashCode.
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Cancels the coroutine with the rejection as the cause; the runnable is then still
            // handed to another dispatcher so it is not lost.
            MultiFunction2.cancel(coroutineContext, (CancellationException) new CancellationException("The task was rejected").initCause(e));
            IoDispatcher ioDispatcher = Dispatchers.IO;
            // The fallback is ImageOptions.defaultDispatcher.
            ImageOptions.defaultDispatcher.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final String toString() {
        // The description comes entirely from the executor.
        return this.executor.toString();
    }
}
