/*
 * Fans lifecycle events out to a group of observers: onStart, onStop and onDestroy each call the
 * same method on every observer currently in the weak set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleCallbackGroup implements LifecycleObserver2 {
    // Observers are held weakly so registration does not keep them alive.
    public final Set lifecycleObservers;

    public LifecycleCallbackGroup() {
        this.lifecycleObservers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onStart() {
        // Iterates the list returned by ViewRefresher.toList; a weak-keyed set has no defined
        // order, so the order in which observers are called is not fixed.
        for (TrackedLifecycleObserver observer : (ArrayList<TrackedLifecycleObserver>) ViewRefresher.toList(this.lifecycleObservers)) {
            observer.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (TrackedLifecycleObserver observer : (ArrayList<TrackedLifecycleObserver>) ViewRefresher.toList(this.lifecycleObservers)) {
            observer.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (TrackedLifecycleObserver observer : (ArrayList<TrackedLifecycleObserver>) ViewRefresher.toList(this.lifecycleObservers)) {
            observer.onDestroy();
        }
    }
}
