package uk.co.quarator.android.sport.screen;

import android.app.Activity;

/**
 * The screen tracking of the alert and onboarding screens, through the older screens' page-view
 * tracker: a screen that names no page is tracked under its activity's class name.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(Activity activity) {
        uk.co.quarator.android.sport.analytics.ScreenTracker.trackScreen(activity, activity.getClass().getSimpleName());
    }

    public static void trackScreenWithName(Activity activity, String name) {
        uk.co.quarator.android.sport.analytics.ScreenTracker.trackScreen(activity, name);
    }
}
