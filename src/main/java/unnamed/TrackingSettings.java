package unnamed;

/**
 * The user's analytics setting, kept in the preferences under "trackingEnabled" (AnalyticsSender
 * writes it when tracking is switched on or off, and posts nothing while it is off). The default
 * before the user has chosen is not shown in the code; tracking stays on until switched off.
 */
public final class TrackingSettings {
    public final NotificationTagStore store;

    public TrackingSettings(NotificationTagStore store) {
        this.store = store;
    }

    public final boolean isTrackingEnabled() {
        return store.preferences.getBoolean("trackingEnabled", true);
    }
}
