/*
 * A singleton coroutine scope with an empty context. Coroutines started in it get no dispatcher or
 * Job from the scope, so cancelling the scope cannot stop them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContextProvider implements CoroutineScope {
    public static final CoroutineContextProvider INSTANCE = new CoroutineContextProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
