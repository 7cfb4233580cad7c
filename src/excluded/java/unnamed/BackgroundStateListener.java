/*
 * Reacts to a change of background state by walking every registered lifecycle registry that is
 * active. For each one it logs, and on a move to the foreground it makes each listener entry's
 * owner ask its RefreshCoordinator to refresh if needed.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Listens to the application's background state. */
public final class BackgroundStateListener implements BackgroundStateObserver {

  public static final AtomicReference backgroundState = new AtomicReference<>();

  @Override
  public final void onBackgroundStateChanged(boolean isBackground) {
    synchronized (LifecycleRegistry.LOCK) {
      // Iterates over a copy of the registry values taken while LOCK is held.
      for (LifecycleRegistry lifecycleRegistry : new ArrayList<>(LifecycleRegistry.INSTANCES.values())) {
        if (lifecycleRegistry.active.get()) {
          Log.d("FirebaseApp", "Notifying background state change listeners.");
          for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) lifecycleRegistry.backgroundStateListeners) {
            LifecycleRegistry owner = entry.owner;
            // Going to the background does nothing beyond the log line.
            if (!isBackground) {
              ((RefreshCoordinator) owner.refreshProvider.get()).refreshIfNeeded();
            }
          }
        }
      }
    }
  }
}
