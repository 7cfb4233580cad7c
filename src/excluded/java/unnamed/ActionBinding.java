/*
 * Pairs a type descriptor with a callback; the getClass calls in the constructor reject null for
 * either one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionBinding {
    public final TypeDescriptor source;
    public final Function1 callback;

    public ActionBinding(TypeDescriptor from, Function1 to) {
        from.getClass();
        to.getClass();
        this.source = from;
        this.callback = to;
    }
}
