package uk.co.quarator.android.sport.tracker;

import android.app.Activity;

/**
 * The topic selection screen's tracking, through the older screens' page-view tracker: the
 * activity is attached first, then its page is tracked under the name given.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackActivity(Activity activity) {
        uk.co.quarator.android.sport.analytics.ScreenTracker.attach(activity);
    }

    public static void trackScreen(Activity activity, String name) {
        uk.co.quarator.android.sport.analytics.ScreenTracker.trackScreen(activity, name);
    }
}
