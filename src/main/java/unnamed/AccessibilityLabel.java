/*
 * Accessibility delegate that adds one labeled action to a view's node info. Both variants do the
 * same thing. They run the platform delegate's default initialization on the unwrapped node and
 * then add action id 16 with the stored description as its label. The compat superclass method is
 * not called.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityLabel extends AccessibilityDelegateCompat {

    public final byte variant;
    public final CharSequence contentDescription;
    /**
     * Each instance has its own plain platform delegate, which fills the node from the view with
     * default data.
     */
    private final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public AccessibilityLabel(CharSequence contentDescription, byte variant) {
        this.variant = variant;
        this.contentDescription = contentDescription;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        byte variant = this.variant;
        CharSequence label = this.contentDescription;
        View.AccessibilityDelegate delegate = this.delegate;
        switch (variant) {
            default: {
                // unwrap() gives the framework node behind the compat wrapper, so the default fill
                // and the later addAction affect the same node.
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.unwrap());
                // The label is the stored description, so assistive services show it as the
                // action's text.
                nodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label));
                break;
            }
            case 0: {
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.unwrap());
                AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label);
                // This repeats the default branch exactly, so changing one branch alone makes the
                // variants diverge.
                nodeInfoCompat.addAction(action);
            }
        }
    }
}
