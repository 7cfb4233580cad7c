package io.boxcar.push.model;

import java.util.Date;

/**
 * Stand-in for the Boxcar push SDK's tracking event (the SDK is not served): the notification
 * something was done with (what and when are not read).
 */
public class TrackingEvent {

    /** The kinds of tracking; the tree names none of them. */
    public enum TrackingType {
    }

    private final BXCNotification notification;

    public TrackingEvent(BXCNotification notification, TrackingType type, Date date) {
        this.notification = notification;
    }

    public BXCNotification getNotification() {
        return notification;
    }
}
