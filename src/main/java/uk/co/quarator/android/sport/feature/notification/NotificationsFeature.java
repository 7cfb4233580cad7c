package uk.co.quarator.android.sport.feature.notification;

import android.content.Context;

import uk.co.quarator.android.sport.feature.notification.models.NotificationModel;
import uk.co.quarator.android.sport.feature.notification.storage.NotificationStorage;

/**
 * The "notification" feature of the older screens: a sport's alerts, turned on and off in the
 * app's notification storage.
 */
public final class NotificationsFeature {
    private final NotificationStorage storage;

    public NotificationsFeature(Context context) {
        storage = new NotificationStorage(context);
    }

    /** The alerts of the given sport as they are stored now; a null id has its alerts off. */
    public NotificationModel getModel(String sportId) {
        return new NotificationModel(sportId, storage.isEnabled(sportId));
    }

    /** Turns the sport's alerts on or off and gives the model as it now stands. */
    public NotificationModel setEnabled(String sportId, boolean enabled) {
        if (sportId != null) {
            storage.setEnabled(sportId, enabled);
        }
        return getModel(sportId);
    }
}
