package unnamed;

/**
 * A merged holder: fields typed Object where roles differ, cast at the call site.
 * As the player's audio focus state (AudioFocusHandler kind 0 reads it as its target) it keeps the
 * player it drives, the loss it last acted on, the volume levels it ducks to and its way to the
 * focus provider; as a settings row holder (DispatchingFunction) it keeps the preference whose
 * summary shows the chosen tone.
 */
public class PreferenceHolder {
    public Object player;
    public Object pendingLoss;
    public Object volumeLevels;
    public Object preference;
    public AudioFocusConnector connector;

    public PreferenceHolder() {
    }

    /**
     * The notification settings screen's preferences (LambdaDispatcher3 kind 27 hands them to the
     * screen's presenter): of these the presenter and the ringtone result show the tone's title on
     * the notification tone preference, kept as [preference].
     */
    public PreferenceHolder(android.content.res.Resources resources, androidx.preference.SwitchPreferenceCompat mutingEnabled,
            androidx.preference.Preference muteLength, androidx.preference.Preference defaultStartPage,
            androidx.preference.Preference notificationTone, androidx.preference.Preference consentLink,
            androidx.preference.ListPreference defaultStartPageList, Object alertsCategory, Object generalCategory,
            Object privacyCategory, androidx.preference.Preference notificationSettingsLink) {
        this.preference = notificationTone;
    }

    /** Gives the audio focus back to the provider after a permanent loss. */
    public void abandonFocus() {
        connector.abandonFocus();
    }
}
