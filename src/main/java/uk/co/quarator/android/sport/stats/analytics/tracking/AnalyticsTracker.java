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

    public void trackRefresh(String widget, String topic) {
        send("widget_refresh:" + widget + ":" + topic);
    }

    /** A story the user moved to on the one-story widget; the index counts from 1. */
    public void trackStoryView(String widget, String topic, int index, String url) {
        send("widget_story_view:" + widget + ":" + topic + ":" + index + ":" + url);
    }

    public void trackLogoClick(String widget, String topic) {
        send("widget_logo_click:" + widget + ":" + topic);
    }

    public void trackCategoryClick(String widget, String topic) {
        send("widget_category_click:" + widget + ":" + topic);
    }

    public void trackStoryClick(String widget, String topic, int index, String url) {
        send("widget_story_click:" + widget + ":" + topic + ":" + index + ":" + url);
    }

    public void trackHeroWidget(String url) {
        send("hero_widget_click:" + url);
    }

    public void trackWidgetTopic(String widget, String topic) {
        send("widget_topic:" + widget + ":" + topic);
    }

    private void send(String action) {
        unnamed.ScreenActionTracker tracker = WidgetEventTracker.getInstance().getTracker();
        if (tracker != null) {
            tracker.trackAction(action);
        }
    }
}
