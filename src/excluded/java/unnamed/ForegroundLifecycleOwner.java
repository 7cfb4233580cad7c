/*
 * Singleton LifecycleOwner that counts resumed activities and drives a LifecycleRegistry from that
 * count. When the count first rises to one it dispatches ON_RESUME to the registry; on later rises
 * to one it instead cancels a pending delayedPauseRunnable on the handler, which must be set by
 * then.
 */
package unnamed;

import android.os.Handler;

public final class ForegroundLifecycleOwner implements LifecycleOwner {

    public static final ForegroundLifecycleOwner INSTANCE = new ForegroundLifecycleOwner();

    public int startedCount;
    public int resumedCount;
    public boolean firstResume = true;
    public boolean paused = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public Handler handler;
    public final ClearRunnable delayedPauseRunnable = new ClearRunnable(this, (byte) 25);

    public final ComponentHub initializationListener = new ComponentHub(this);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    public final void onActivityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
                return;
            }
            Handler handler = this.handler;
            // getClass() throws NullPointerException here if handler has not been assigned yet.
            handler.getClass();
            handler.removeCallbacks(delayedPauseRunnable);
        }
    }
}
