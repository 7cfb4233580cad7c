/*
 * Exposes a singleton and a lazy value built from SortOrder.DEFAULT in PUBLICATION mode, where
 * concurrent first reads may each compute but all see one published result.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder2 {
    public static final LazyHolder2 INSTANCE = new LazyHolder2();
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SortOrder.DEFAULT);
}
