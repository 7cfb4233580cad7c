/*
 * Singleton coroutine context element whose getElevation always returns 0. Key lookup, key removal
 * and context addition use the default implementations from Kotlin's CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Coroutine context element whose elevation is zero. */
public final class ZeroElevation implements ElevationContextElement {
    public static final ZeroElevation INSTANCE = new ZeroElevation();

    @Override
    public final float getElevation() {
        return 0.0F;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds with exactly one call, so a counting operation starting at 0
        // yields 1.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
