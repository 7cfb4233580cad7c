/*
 * Passes system accessibility on/off changes to an AccessibilityHandler, calling
 * onAccessibilityEnabled or onAccessibilityDisabled according to the new state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateAdapter implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHandler callback;

    public AccessibilityStateAdapter(AccessibilityHandler accessibilityHandler) {
        this.callback = accessibilityHandler;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (enabled) {
            this.callback.onAccessibilityEnabled();
        } else {
            this.callback.onAccessibilityDisabled();
        }
    }
}
