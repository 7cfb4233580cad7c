/*
 * Bridges a listenable future into a Kotlin coroutine. awaitFuture returns the value at once if
 * the future has already completed. Otherwise it builds a cancellable continuation holder and
 * registers a FutureResumeTask listener on the future. It also registers a cancellation callback
 * tied to the worker and the future. Failures come out as the underlying cause, rethrown
 * unchecked.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public abstract class FutureUtils {
    public static final String TAG = Logger.makeTag("WorkerWrapper");

    // Returns the value at once when the future is already done, otherwise suspends until it completes.
    public static final Object awaitFuture(ExecutableFuture future, WorkRequest worker, Continuation continuation) {
        try {
            try {
                if (future.isDone()) {
                    boolean interrupted = false;
                    // Even a completed future's get can be interrupted, so the loop retries until
                    // get returns. It remembers the interrupt and restores the flag on the thread
                    // on both the success and the failure path.
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable t) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw t;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so callers see the original failure; getClass
                // throws NullPointerException if there is no cause.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            ContinuationHolder holder = new ContinuationHolder(1, Continuations.intercepted(continuation));
            holder.initCancellability();
            future.addListener(new FutureResumeTask(future, holder, (byte) 0), DirectExecutor.INSTANCE);
            holder.invokeOnCancellation(new ReceiverDispatcher(worker, future, (byte) 11));
            Object result = holder.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, passes through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as is; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
