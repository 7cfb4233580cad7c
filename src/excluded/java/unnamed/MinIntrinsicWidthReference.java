/*
 * A two-argument function object that calls minIntrinsicWidth on a LayoutMeasurer. The shared
 * INSTANCE passes receiver count, owner class, name and signature to ThrowingActionNode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntrinsicWidthReference extends ThrowingActionNode implements Function2 {
    public static final MinIntrinsicWidthReference INSTANCE = new MinIntrinsicWidthReference(2, LayoutMeasurer.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument may be any Number; it is narrowed with intValue before the call.
        return ((LayoutMeasurer) obj).minIntrinsicWidth(((Number) obj2).intValue());
    }

    public MinIntrinsicWidthReference(int receiverCount, Class owner, String name, String signature, int flags) {
        super(receiverCount, owner, name, signature, flags);
    }
}
