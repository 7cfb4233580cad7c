/*
 * Wraps a throwable raised by a coroutine dispatcher, names the dispatcher and context in the
 * message, and returns that throwable from getCause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    public DispatcherException(Throwable cause,  CoroutineDispatcher2 dispatcher, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext, cause);

        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
