package io.boxcar.push.model;

import java.util.Date;

/**
 * Stand-in for the Boxcar push SDK's tracking event (the SDK is not served): what was done with a
 * notification, and when.
 */
public class TrackingEvent {

    /** The kinds of tracking; the tree names none of them. */
    public enum TrackingType {
    }

    private final BXCNotification notification;
    private final TrackingType type;
    private final Date date;

    public TrackingEvent(BXCNotification notification, TrackingType type, Date date) {
        this.notification = notification;
        this.type = type;
        this.date = date;
    }

    public BXCNotification getNotification() {
        return notification;
    }
}
