package uk.co.quarator.smpan.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.SubtitlesSettingsRepository;

/**
 * Keeps whether the user asked for subtitles in shared preferences; until the user chooses, the
 * player's default (subtitles defaulted on or off) is returned.
 */
public final class SharedPreferencesSubtitlesSettingsRepository implements SubtitlesSettingsRepository {
    // The preference file and key names are not shown by the code; these are plain names.
    private static final String FILE = "smp_subtitles";
    private static final String KEY = "user_requesting_subtitles";
    private final SharedPreferences preferences;
    private final boolean defaultOn;

    public SharedPreferencesSubtitlesSettingsRepository(Context context, boolean defaultOn) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.defaultOn = defaultOn;
    }

    @Override
    public boolean isUserRequestingSubtitles() {
        return preferences.getBoolean(KEY, defaultOn);
    }

    @Override
    public void setUserIsRequestingSubtitles(boolean requesting) {
        preferences.edit().putBoolean(KEY, requesting).apply();
    }
}
