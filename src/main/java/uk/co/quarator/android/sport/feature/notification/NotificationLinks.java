package uk.co.quarator.android.sport.feature.notification;

/**
 * Links the alert screens open in the app.
 */
public final class NotificationLinks {
    private static final String LIVE_EVENTS_URL = "https://www.app.example/sport/live";

    private NotificationLinks() {
    }

    /** The page that lists the live events a reminder can be set for. */
    public static String liveEventsUrl() {
        return LIVE_EVENTS_URL;
    }
}
