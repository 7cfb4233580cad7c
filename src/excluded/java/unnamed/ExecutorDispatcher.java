/*
 * Pairs a main-thread Handler with a serial wrapper around the given ExecutorService, and turns
 * that same wrapper into a coroutine dispatcher, so work sent either way reaches one executor
 * object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements BackgroundTaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BoundExecutor mainThreadTask = new BoundExecutor(this, (byte) 1);
    public final SerialExecutor executor;
    public final CoroutineDispatcher2 dispatcher;

    public ExecutorDispatcher(ExecutorService executorService) {
        this.executor = new SerialExecutor(executorService, (byte) 0);
        this.dispatcher = MapConverter.asDispatcher(this.executor);
    }
}
