package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The navigation between the embedded player and its full-screen activity. The activity removes
 * its own listener before it reports the close, so only the other listeners hear it.
 */
public final class FullScreenNavigationController {
    public final List<NavigationListener> listeners = new CopyOnWriteArrayList<>();

    /** Set while a full-screen mode keeps the playout in landscape. */
    public boolean landscapeLocked;

    /** Going back from full screen releases the landscape lock. */
    public void navigateBack() {
        landscapeLocked = false;
    }

    public void fullScreenClosed() {
        for (NavigationListener listener : listeners) {
            listener.fullScreenClosed();
        }
    }
}
