/*
 * Applies one setting from a settings map to a TestModeController, with the setting chosen by
 * variant. Variant 0 reads "gesture" and sets the gesture type; any other value reads
 * "test_mode_enabled" and toggles test mode. A missing or empty value leaves the controller
 * untouched in both cases.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureSettingsListener implements SettingsListener {

    public final byte variant;
    public final TestModeController controller;

    public GestureSettingsListener(TestModeController controller, byte variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override public void apply(HashMap newSettings) {
        switch (variant) {
            case 0:
                // A non-String value under this key fails the cast with ClassCastException.
                String gesture = (String) newSettings.get("gesture");
                if (!TextUtils.isEmpty(gesture)) {
                    // The hashCode switch only narrows the candidates; equals confirms the match,
                    // so a string whose hash collides falls through to NONE.
                    switch (gesture.hashCode()) {
                        case 97520651:
                            if (gesture.equals("flick")) {
                                controller.setGesture(GestureType.FLICK, true);
                                return;
                            }
                            break;
                        case 109399814:
                            if (gesture.equals("shake")) {
                                controller.setGesture(GestureType.SHAKE, true);
                                return;
                            }
                            break;
                    }
                    // Any other non-empty value, such as "swipe", sets NONE rather than keeping
                    // the previous gesture.
                    controller.setGesture(GestureType.NONE, true);
                    return;
                }
                return;
            default:
                String testModeEnabled = (String) newSettings.get("test_mode_enabled");
                if (!TextUtils.isEmpty(testModeEnabled)) {
                    // Only the exact lowercase "true" enables test mode; "TRUE" or "1" disables
                    // it.
                    controller.setTestModeEnabled(testModeEnabled.equals("true"));
                    return;
                }
                return;
        }
    }
}
