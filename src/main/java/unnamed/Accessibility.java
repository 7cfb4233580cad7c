package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The accessibility state the player's controls follow. */
public interface Accessibility {

    /**
     * The icon slot of an action row (ComposeLambda2 kind 7: the row's LabelPair and its action) in
     * compiled call form: the title, read out as its description, clickable with [onClick]. The
     * original body is not shown; drawn by AccessibleLabel.label.
     */
    static void apply(String title, String description, Function0 onClick, Composer composer, int changed) {
        AccessibleLabel.label(title, description, onClick, composer, changed);
    }

    /** Gives a view the role read out for it (the onboarding topic rows are read as buttons). */
    static void setAccessibilityRole(android.view.View view, String role) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(android.view.View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription(role);
            }
        });
    }

    /** Names what a click on the view does, as read out. */
    static void setActionDescription(android.view.View view, String description) {
        androidx.core.view.ViewCompat.replaceAccessibilityAction(view,
                androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, description, null);
    }
}
