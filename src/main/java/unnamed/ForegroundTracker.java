/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, and only the
 * started and stopped callbacks do work. A start marks the app foreground, and a stop asks
 * ActivityManager for the process importance. A change is passed to the onForegroundChanged hook
 * and then to the listener only when listenerEnabled is set, though the stored state updates
 * either way, so enabling later does not replay earlier changes.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public boolean foreground;
    public boolean listenerEnabled;
    public DecisionCallback listener;

    /**
     * Subclass hook, empty here; it runs before the listener on each reported change.
     */
    public void onForegroundChanged(boolean appInForeground) {
    }

    /**
     * Subclasses can return true so that a stop never reports the app as background.
     */
    public boolean isForegroundOverridden() {
        return false;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only a change from background to foreground is reported; starts while already foreground
        // are ignored.
        if (!foreground) {
            foreground = true;
            if (listenerEnabled) {
                onForegroundChanged(true);
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo myMemoryState = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myMemoryState);
        // An importance of exactly 100 counts as foreground; any other value means background
        // unless isForegroundOverridden returns true.
        boolean appInForeground = myMemoryState.importance == 100 || isForegroundOverridden();
        if (foreground != appInForeground) {
            foreground = appInForeground;
            if (listenerEnabled) {
                onForegroundChanged(appInForeground);
                if (listener != null) {
                    listener.onResult(appInForeground);
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
}
