/*
 * Tracks observers in a listener list and an observer-to-entry map; removing one releases its
 * entry and then runs the change callback.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry2 {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final HashMap entries = new HashMap<>();
    public final Runnable onChanged;

    public ObserverRegistry2(Runnable runnable) {
        this.onChanged = runnable;
    }

    public final void removeObserver(Observer observer) {
        this.listeners.remove(observer);
        ObserverEntry observerEntry = (ObserverEntry) this.entries.remove(observer);
        // Only observers that had a map entry are disposed, but onChanged runs even when the
        // observer was never registered.
        if (observerEntry != null) {
            observerEntry.owner.dispose(observerEntry.disposable);
            observerEntry.disposable = null;
        }
        this.onChanged.run();
    }
}
