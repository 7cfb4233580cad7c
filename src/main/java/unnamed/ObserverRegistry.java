package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Both sets start empty. context is stored as given.
 */
public final class ObserverRegistry {

    public final HashSet listeners;
    public final HashSet pending;
    public final ObserverContext context;
    /** The registrations in registration order (DelegatingAdapter2.unregister takes one out). */
    public final ArrayList observers = new ArrayList<>();

    public ObserverRegistry(ObserverContext context){
        this.listeners = new HashSet<>();
        this.pending   = new HashSet<>();
        this.context = context;
    }

    /** Adds an observer to the listeners. */
    public void register(RegistryObserver observer) {
        listeners.add(observer);
    }

    /** Takes an observer out of the listeners and the pending set. */
    public void unregister(RegistryObserver observer) {
        listeners.remove(observer);
        pending.remove(observer);
    }
}
