package unnamed;

import android.view.View;

public final class AccessibilityLabel extends AccessibilityDelegateBase {

    public final byte variant;
    public final CharSequence contentDescription;

    public AccessibilityLabel(CharSequence contentDescription, byte variant) {
        this.variant = variant;
        this.contentDescription = contentDescription;
    }

    @Override
    public final void initializeNodeInfo(View view, NodeInfoWrapper nodeInfoCompat) {
        byte variant = this.variant;
        CharSequence label = this.contentDescription;
        View.AccessibilityDelegate delegate = this.delegate;
        switch (variant) {
            default: {
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
                nodeInfoCompat.addAction(new NodeAction(16, label));
                break;
            }
            case 0: {
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
                NodeAction action = new NodeAction(16, label);
                nodeInfoCompat.addAction(action);
            }
        }
    }
}
