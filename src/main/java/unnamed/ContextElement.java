/*
 * A coroutine context element that carries a ValueHolder under a single static key, with plus, get
 * and minusKey delegated to the Kotlin default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    /**
     * Every instance reports this same Key, so adding a second element to a context replaces the
     * first.
     */
    public static final SportAppAdapter Key = new SportAppAdapter((byte) 2);
    public final ValueHolder value;

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }

    public ContextElement(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Folding invokes function2 exactly once, with the accumulator and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        // The default returns this element when key is Key and null otherwise.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
