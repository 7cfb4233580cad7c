/*
 * Keys a Preference by its runtime class name and its e0 and f0 values, so two preferences with
 * the same three values compare and hash equal.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
    public final String className;
    public final int order;
    public final int widgetLayoutResId;

    public PreferenceKey(Preference preference) {
        this.className = preference.getClass().getName();
        this.order = preference.e0;
        this.widgetLayoutResId = preference.f0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PreferenceKey) {
            PreferenceKey preferenceKey = (PreferenceKey) obj;
            if (this.order == preferenceKey.order && this.widgetLayoutResId == preferenceKey.widgetLayoutResId && TextUtils.equals(this.className, preferenceKey.className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes order and widgetLayoutResId with 31 multipliers before adding the class-name hash.
        // With both at 0 this gives (527 * 31 + 0) * 31 = 506447 plus className.hashCode().
        return this.className.hashCode() + ((((this.order + 527) * 31) + this.widgetLayoutResId) * 31);
    }
}
