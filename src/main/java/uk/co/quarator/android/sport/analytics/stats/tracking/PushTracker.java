package uk.co.quarator.android.sport.analytics.stats.tracking;

import android.content.Context;
import android.util.Log;

import uk.co.quarator.android.sport.feature.push.node.PushNode;

/**
 * Counts the alerts the user turns on and off, with the trail of screens they were reached through.
 */
public final class PushTracker {
    private static PushTracker instance;

    private PushTracker() {
    }

    public static synchronized PushTracker getInstance(Context context) {
        if (instance == null) {
            instance = new PushTracker();
        }
        return instance;
    }

    public void trackChecked(PushNode node, String screenPath) {
        Log.i("PushTracker", "alert on: " + screenPath + node.getTitle());
    }

    public void trackUnchecked(PushNode node, String screenPath) {
        Log.i("PushTracker", "alert off: " + screenPath + node.getTitle());
    }
}
