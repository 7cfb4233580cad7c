package uk.co.quarator.smpan.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AudioDescriptionControl;

/**
 * Keeps whether the audio description track is wanted in shared preferences; until the user
 * chooses, the player's default (audio description defaulted on or off) is returned.
 */
public final class SharedPreferencesAccessibilitySettingsRepository implements AudioDescriptionControl {
    // The preference file and key names are not shown by the code; these are plain names.
    private static final String FILE = "smp_accessibility";
    private static final String KEY = "audio_description_enabled";
    private final SharedPreferences preferences;
    private final boolean defaultOn;

    public SharedPreferencesAccessibilitySettingsRepository(Context context, boolean defaultOn) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.defaultOn = defaultOn;
    }

    @Override
    public boolean isAudioDescriptionEnabled() {
        return preferences.getBoolean(KEY, defaultOn);
    }

    @Override
    public void setAudioDescriptionEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
