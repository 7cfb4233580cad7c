/*
 * Holds one lazily created client for the whole process, built on first access by a ModelFactory2
 * constructed with the byte 25.
 */
package unnamed;
import kotlin.LazyKt;

public abstract class ClientHolder {
    public static final DispatchScope lazyClient = LazyKt.lazy(new ModelFactory2((byte) 25));
}
