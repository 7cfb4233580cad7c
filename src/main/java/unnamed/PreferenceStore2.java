/*
 * Holds a SharedPreferences instance passed in at construction, with no further behaviour.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStore2 {
    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
