/*
 * Wraps a Vector of items, along with a class-wide descriptor that a SwitchSupplier2 builds lazily
 * on first use.
 */
package unnamed;

import java.util.Vector;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VectorWrapper {

    public static final Lazy descriptor;
    public final Vector items;

    static {
        descriptor = LazyKt.lazy(new SwitchSupplier2((byte) 13));
    }

    public VectorWrapper(Vector vector) {
        this.items = vector;
    }
}
