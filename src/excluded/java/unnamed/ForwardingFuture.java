/*
 * Wraps an ExecutableFuture and passes every future call, listener registration and toString
 * straight to it, adding no state or behaviour of its own.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends ForwardingObject {
    public final ExecutableFuture delegate;

    public ForwardingFuture(ExecutableFuture delegate) {
        // Rejects a null delegate at construction, so every forwarding method can call it without
        // a null check.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void execute(Runnable runnable, Executor executor) {
        // The runnable and executor reach the delegate unchanged; when and where the runnable runs
        // is decided there.
        this.delegate.execute(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
