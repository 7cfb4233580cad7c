package uk.co.quarator.android.sport.feature.notification.models;

/** A sport's alerts: its id and whether they are on. */
public final class NotificationModel {
    private final String sportId;
    private final boolean enabled;

    public NotificationModel(String sportId, boolean enabled) {
        this.sportId = sportId;
        this.enabled = enabled;
    }

    public String getSportId() {
        return sportId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
