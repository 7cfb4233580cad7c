/*
 * Turns an Android component on or off through the package manager. It skips the call when the
 * component already reports the wanted state, and logs either the outcome or the failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentEnabler {
    public static final String TAG = WorkLogger.createTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String str = "disabled";
        String tag = TAG;
        try {
            String name = cls.getName();
            int state = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only state 1 counts as enabled. State 0 (the manifest default) reads as not enabled,
            // so enabling a default-state component goes ahead and disabling one is skipped.
            if (enabled == (state != 0 && state == 1)) {
                WorkLogger.get().log(tag, "Skipping component enablement for ".concat(cls.getName()));
                return;
            }
            // 1 = enabled, 2 = disabled; flag 1 keeps the app running
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            WorkLogger.get().log(tag, new StringBuilder().append(cls.getName()).append(" ").append(enabled ? "enabled" : "disabled").toString());
        } catch (Exception e) {
            WorkLogger.get().logError(tag, new StringBuilder(cls.getName()).append("could not be ").append(enabled ? "enabled" : str).toString(), e);
        }
    }
}
