/*
 * Coroutine context element, registered under the key given to its constructor, that serves as a
 * coroutine error handler and stores a kind byte. Its handleException neither rethrows nor records
 * the exception it receives.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public final byte kind;

    public ExceptionHandlerElement(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    private final void ignoreException(Throwable e, CoroutineContext context) {}

    private final void discardException(Throwable e, CoroutineContext context) {}

    // Every kind ignores the exception.
    @Override
    public final void handleException(Throwable e, CoroutineContext context) {
        byte kind = this.kind;
    }
}
