package unnamed;

import java.util.HashSet;

/**
 * Both sets start empty. context is stored as given.
 */
public final class ObserverRegistry {

    public final HashSet listeners;
    public final HashSet pending;
    public final ObserverContext context;

    public ObserverRegistry(ObserverContext context){
        this.listeners = new HashSet<>();
        this.pending   = new HashSet<>();
        this.context = context;
    }
}
