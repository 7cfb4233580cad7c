/*
 * Activity lifecycle callbacks that track whether the app is in the foreground. A started-activity
 * count detects the move to the background, and the resume after that marks the return to the
 * foreground. Each change is logged and sent to every ForegroundListener in the owner's list as a
 * task posted on that listener's dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker2 implements Application.ActivityLifecycleCallbacks {
    public final TypeDispatcher owner;
    public final AtomicBoolean inForeground;
    public int startedCount;

    public ForegroundTracker2(TypeDispatcher owner) {
        this.owner = owner;
        // Starts as true, so the first resume after launch sends no foreground event. Only a
        // resume after a background change does.
        this.inForeground = new AtomicBoolean(true);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        AtomicBoolean atomicBoolean = this.inForeground;
        // Only a change from background to foreground sends events, so resuming several times in a
        // row posts nothing more.
        if (atomicBoolean.get() == false) {
            atomicBoolean.set(true);
            AppLog.instance.log("*** App In Foreground ***");
            for (ForegroundListener listener : (ArrayList<ForegroundListener>) this.owner.second) {
                listener.dispatcher.post(new ForegroundStateTask(listener, (byte) 2));
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        // Counts activities that are started but not yet stopped.
        this.startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        int i = this.startedCount - 1;
        this.startedCount = i;
        // The stop that brings the count to zero marks the app as in the background. For example,
        // going from A to B runs B's start before A's stop, so the count never reaches zero.
        if (i == 0) {
            this.inForeground.set(false);
            AppLog.instance.log("*** App In Background ***");
            for (ForegroundListener listener : (ArrayList<ForegroundListener>) this.owner.second) {
                listener.dispatcher.post(new ForegroundStateTask(listener, (byte) 3));
            }
        }
    }
}
