package uk.co.quarator.android.sport.tracking.v2.push;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking of the alert screens' events: one tracker for the application, which logs each event
 * and keeps the names of the events it was given.
 */
public final class PushTracking {
    private static PushTracking instance;

    private final List<String> events = new ArrayList<>();

    private PushTracking() {
    }

    public static synchronized PushTracking getInstance(Context context) {
        if (instance == null) {
            instance = new PushTracking();
        }
        return instance;
    }

    public void trackEvent(String event) {
        events.add(event);
        Log.i("PushTracking", "event: " + event);
    }

    /** The events tracked so far, oldest first. */
    public List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
