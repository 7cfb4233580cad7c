package uk.co.quarator.android.sport.stats.analytics.tracking;

import android.content.Context;

import unnamed.WidgetEventTracker;

/**
 * The older home-screen widgets' events, sent as actions through the app's analytics tracker once
 * the application has bound it to the widgets' event tracker; until then they are dropped.
 */
public final class AnalyticsTracker {
    private static final AnalyticsTracker instance = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance(Context context) {
        return instance;
    }

    public void trackWidgetClick(String keyOne, String keyTwo, String url) {
        send("widget_click:" + keyOne + ":" + keyTwo + ":" + url);
    }

    public void track(String event, String label) {
        send(event + ":" + label);
    }

    private void send(String action) {
        unnamed.AnalyticsTracker tracker = WidgetEventTracker.getInstance().getTracker();
        if (tracker != null) {
            tracker.trackAction(action);
        }
    }
}
