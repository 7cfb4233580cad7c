/*
 * Keeps two Compose snapshot states, one for voice access and one for switch access, both starting
 * false. Each time the accessibility manager reports a change in services, both are recomputed
 * through AccessibilityStateMonitor's static checks and written, so composables that read them
 * recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener
{
    public final MutableState voiceAccessEnabled;
    public final MutableState switchAccessEnabled;

    public AccessibilityStateListener(final AccessibilityStateMonitor monitor) {
        final Boolean value = false;
        // Structural equality means writing an equal Boolean again is not treated as a change, so
        // an unchanged service state causes no recomposition.
        this.voiceAccessEnabled = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.switchAccessEnabled = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void onAccessibilityServicesStateChanged(final AccessibilityManager accessibilityManager) {
        final boolean switchAccessActive = AccessibilityStateMonitor.isSwitchAccessActive(accessibilityManager);
        (this.switchAccessEnabled).setValue(switchAccessActive);
        final boolean voiceAccessActive = AccessibilityStateMonitor.isVoiceAccessActive(accessibilityManager);
        (this.voiceAccessEnabled).setValue(voiceAccessActive);
    }
}
