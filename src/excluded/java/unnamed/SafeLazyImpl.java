/*
 * Computes a value on first request with a Function0 initializer and publishes it once across
 * threads. getValue returns the stored value if there is one; otherwise it runs the initializer
 * and installs the result with a compare-and-swap on field e, found through valueOffset, so the
 * first result installed is the one every caller sees.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SafeLazyImpl implements LazyValue, Serializable {
    public static final Companion Companion = new Companion(null);
    public static final AtomicReferenceFieldUpdater valueUpdater =
        AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class,
            Object.class,
            "e");
    public static final long valueOffset;
    /**
     * Holds UninitializedValue.INSTANCE until a result is installed; a sentinel rather than null
     * marks the empty state, so null can be stored as a real value.
     */
    public volatile Object e = UninitializedValue.INSTANCE;

    public volatile Function0 initializer;

    static {
        try {
            // getDeclaredField throws a checked exception; throwing the result of sneakyThrow lets
            // the final valueOffset count as assigned on every path.
            valueOffset = Unsafe2.unsafe.objectFieldOffset(SafeLazyImpl.class.getDeclaredField("e"));
        } catch (Throwable thc) {
            throw sneakyThrow(thc);
        }
    }

    @Override
    public final Object getValue() {
        Object value = this.e;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            // publish the computed value unless another thread already did
            do {
                if (Unsafe2.unsafe.compareAndSwapObject(this, valueOffset, uninitialized, newValue)) {
                    // Cleared only after the swap succeeds, so a thread that later finds the
                    // initializer null also finds e already set.
                    this.initializer = null;
                    return newValue;
                }
            } while (Unsafe2.unsafe.getObjectVolatile(this, valueOffset) == uninitialized);
        }

        // Reached when another thread won the swap, or had already cleared the initializer; in
        // both cases e holds the installed value.
        return this.e;
    }

    @Override
    public final String toString() {
        // Reads the field directly, so printing never runs the initializer.
        if (this.e != UninitializedValue.INSTANCE) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
