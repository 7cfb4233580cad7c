/*
 * Adds the transport controls' accessibility setup to a view's node: each time the node is
 * initialized, the platform defaults are filled in first and then whatever initializer the
 * controls hold at that moment.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import uk.co.quarator.smpan.ui.transportcontrols.TransportControls;

/**
 * The play/pause container's accessibility (TransportControls, kind 3): its node gets what the
 * controls' node initializer adds.
 */
public final class ViewAccessibilityDelegate extends View.AccessibilityDelegate {
    private final TransportControls controls;
    private final byte kind;

    public ViewAccessibilityDelegate(TransportControls controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Runs first so the initializer's additions land on a fully filled node.
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoInitializer initializer = TransportControls.getAccessibilityNodeInfoInitializer(controls);
        // With no initializer, the node keeps only the platform defaults.
        if (initializer != null) initializer.initialize(host, info);
    }
}
