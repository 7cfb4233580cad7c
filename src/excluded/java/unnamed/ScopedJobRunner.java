/*
 * Runs one coroutine block at a time in its own scope, and also acts as that scope's coroutine
 * exception handler. The constructor builds the scope from the given context plus this object, so
 * failures in the launched job reach handleException. restart aborts any job still running and
 * launches block anew. cancel and cancelJob both cancel the current job and forget it. An
 * unhandled error first goes to an optional handler element of the failing context. It then goes
 * to the exception handler of the construction context, or is rethrown if there is none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedJobRunner implements ScopedElement, CoroutineErrorHandler {

    /**
     * Job from the latest restart; null before the first restart and after a cancellation.
     */
    public JobHandle activeJob;

    public final CoroutineContext context;

    public final Function2 block;

    public final ScopeHandle scope;

    public ScopedJobRunner(CoroutineContext coroutineContext, Function2 function2) {
        this.context = coroutineContext;

        this.block = function2;
        // Adding this object to the context registers it under ExceptionKeyHolder.KEY, the key
        // that getKey returns.
        this.scope = ArchivePath.createScope(coroutineContext.plus(this));
    }

    @Override
    public final void cancelJob() {
        JobHandle it;
        JobHandle job = this.activeJob;
        if (job != null) {
            it = job;

            it.cancelWith(new CancellationToken((byte) 1));
        }
        this.activeJob = null;
    }

    @Override
    public final void restart() {
        JobHandle it;
        JobHandle job = this.activeJob;
        if (job != null) {
            it = job;
            // Calling initCause with null fixes the cause as absent, because a Throwable's cause
            // can be set only once.
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause((Throwable) null);
            it.abort(exception);
        }
        // The new handle replaces the old one only after the old job has been told to abort.
        this.activeJob = UtilityHelpers.startCoroutineWithDefaults(this.scope, null, null, this.block, 3);
    }

    @Override
    public final Object fold(Object r, Function2 function2) {
        return function2.invoke(r, this);
    }

    /**
     * Uses the standard single-element context lookup, which yields this element when the key
     * matches and null otherwise.
     */
    @Override
    public final CoroutineContext.Element m(kotlin.coroutines.CoroutineContext.Key fVar) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, fVar);
    }

    @Override
    public final CoroutineContext I(kotlin.coroutines.CoroutineContext.Key fVar) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, fVar);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final void cancel() {
        JobHandle job = this.activeJob;
        if (job != null) {
            job.cancelWith(new CancellationToken((byte) 1));
        }
        this.activeJob = null;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) throws IllegalAccessException,
            InvocationTargetException {
        try {
            // The handler element, if the failing context has one, is passed to checkAndSuppress
            // together with the error.
            HandlerElement handlerElement = (HandlerElement) coroutineContext.m(HandlerElement.KEY);
            if (handlerElement != null) {
                ErrorUtils.checkAndSuppress(th, new HandlerTask(handlerElement, this, (byte) 20));
            }
            // delegate to the handler of the owning context, or rethrow if there is none
            CoroutineErrorHandler exceptionHandler = (CoroutineErrorHandler) this.context.m(ExceptionKeyHolder.KEY);
            if (exceptionHandler == null) {
                throw th;
            }
            exceptionHandler.handleException(th, coroutineContext);
        } catch (Throwable th2) {
            // Rethrows th, or any error a handler throws, without wrapping it, even when it is a
            // checked exception.
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return ExceptionKeyHolder.KEY;
    }

    /**
     * The generic cast lets any Throwable escape without a throws clause. The declared return type
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
