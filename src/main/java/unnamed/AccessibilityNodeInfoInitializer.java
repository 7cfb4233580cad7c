package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Adds to the accessibility node of a player control (TransportControls keeps one). */
public interface AccessibilityNodeInfoInitializer {
    void initialize(View host, AccessibilityNodeInfo info);
}
