/*
 * Keeps a volatile value and listener alongside a lock object. The ChangeSource constructor seeds
 * the value and listener with tagged defaults, uses a new ArrayList as the lock, then registers a
 * MultiTypeFunction that wraps this instance. The StoreSource constructor only stores the given
 * source as the lock and leaves value and listener null.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyStore {
    public volatile Object value;
    public final Object lock;
    public volatile Object listener;

    public LazyStore(final ChangeSource source) {
        super();
        final byte valueTag = 12;
        final UiConfigOptions value2 = new UiConfigOptions(valueTag);
        final byte listenerTag = 22;
        final TaggedAction listener = new TaggedAction(listenerTag);
        this.value = value2;
        this.lock = new ArrayList();
        this.listener = listener;
        // Registration comes after every field is set, so a callback fired during addListener sees
        // an initialized instance.
        source.addListener(new MultiTypeFunction(this));
    }

    public LazyStore(final StoreSource lock) {
        super();
        this.lock = lock;
    }
}
