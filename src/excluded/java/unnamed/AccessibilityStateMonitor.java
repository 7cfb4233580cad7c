/*
 * Tracks whether assistive input is in use and exposes the answer as a Compose snapshot Boolean
 * through getValue. The constructor decides what is watched: overall accessibility always, touch
 * exploration when asked, and the switch-access and voice-access services only when one of those
 * flags is set and the device runs API 33 or later. register fills each watched state from the
 * AccessibilityManager and then adds the listeners. unregister removes the same set, so the two
 * should be called in pairs on the same manager.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

import kotlin.text.StringsKt;

public final class AccessibilityStateMonitor implements AccessibilityManager.AccessibilityStateChangeListener, PlaybackStateHolder {
    /**
     * Starts false until register fills it from isEnabled; after that, onAccessibilityStateChanged
     * keeps it current.
     */
    public final MutableState enabledState;
    public final boolean switchAccessFlag;
    /**
     * Null when touch exploration was not requested; register, unregister and getValue each check
     * for null before using it.
     */
    public final TouchExplorationTracker touchExplorationListener;
    public final boolean voiceAccessFlag;
    /**
     * Null below API 33 or when neither switchAccess nor voiceAccess was requested, so both
     * service checks in getValue then count as off.
     */
    public final AccessibilityStateListener servicesListener;

    public AccessibilityStateMonitor(boolean touchExploration, boolean switchAccess, boolean voiceAccess) {
        super();
        this.switchAccessFlag = switchAccess;
        this.voiceAccessFlag = voiceAccess;
        this.enabledState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
        if (touchExploration) {
            TouchExplorationTracker listener2 = new TouchExplorationTracker();
            this.touchExplorationListener = listener2;
        } else {
            this.touchExplorationListener = null;
        }
        if (switchAccess || voiceAccess) {
            int minSdk = 33;
            // addAccessibilityServicesStateChangeListener exists only from API 33, so below that
            // no services listener is built at all.
            if (Build.VERSION.SDK_INT >= minSdk) {
                AccessibilityStateListener listener = new AccessibilityStateListener(this);
                this.servicesListener = listener;
            } else {
                this.servicesListener = null;
            }
        } else {
            this.servicesListener = null;
        }
    }

    /**
     * Scans the services enabled for feedback type 16 and returns true on the first whose settings
     * activity name contains "SwitchAccess", ignoring case; services without a settings activity
     * are skipped and an empty list gives false.
     */
    public static boolean isSwitchAccessActive(AccessibilityManager accessibilityManager) {
        int feedbackType = 16;
        List enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(feedbackType);
        int size = enabledAccessibilityServiceList.size();
        for (int index = 0; index < size; index++) {
            String settingsActivityName = ((AccessibilityServiceInfo) enabledAccessibilityServiceList.get(index)).getSettingsActivityName();
            if (settingsActivityName != null && StringsKt.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isSwitchAccessActive, matching "VoiceAccess" instead.
     */
    public static boolean isVoiceAccessActive(AccessibilityManager accessibilityManager) {
        int feedbackType = 16;
        List enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(feedbackType);
        int size = enabledAccessibilityServiceList.size();
        for (int index = 0; index < size; index++) {
            String settingsActivityName = ((AccessibilityServiceInfo) enabledAccessibilityServiceList.get(index)).getSettingsActivityName();
            if (settingsActivityName != null && StringsKt.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public final void register(AccessibilityManager accessibilityManager) {
        // Current values are read before each listener is added, since the listeners only report
        // later changes and each state would otherwise keep its earlier value.
        this.enabledState.setValue(Boolean.valueOf(accessibilityManager.isEnabled()));
        accessibilityManager.addAccessibilityStateChangeListener(this);
        TouchExplorationTracker touchExplorationListener = this.touchExplorationListener;
        if (touchExplorationListener != null) {
            touchExplorationListener.enabled.setValue(Boolean.valueOf(accessibilityManager.isTouchExplorationEnabled()));
            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The SDK check is repeated here as well as in the constructor; both service states are
        // filled before the listener is added.
        if (sdkInt >= 33) {
            AccessibilityStateListener servicesListener = this.servicesListener;
            if (servicesListener != null) {
                servicesListener.switchAccessEnabled.setValue(Boolean.valueOf(isSwitchAccessActive(accessibilityManager)));
                servicesListener.voiceAccessEnabled.setValue(Boolean.valueOf(isVoiceAccessActive(accessibilityManager)));
                accessibilityManager.addAccessibilityServicesStateChangeListener(servicesListener);
            }
        }
    }

    /**
     * Only the listeners are removed; the stored states keep their last values.
     */
    public final void unregister(AccessibilityManager accessibilityManager) {
        accessibilityManager.removeAccessibilityStateChangeListener(this);
        TouchExplorationTracker touchExplorationListener = this.touchExplorationListener;
        if (touchExplorationListener != null) {
            accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            AccessibilityStateListener servicesListener = this.servicesListener;
            if (servicesListener != null) {
                accessibilityManager.removeAccessibilityServicesStateChangeListener(servicesListener);
            }
        }
    }

    @Override // unnamed.PlaybackStateHolder
    public final Object getValue() {
        // True only when accessibility is enabled and at least one tracked signal is on. Example:
        // enabled, touch exploration off, switchAccessFlag true and a SwitchAccess service active
        // gives true; the same with switchAccessFlag false gives false even though the service is
        // running.
        boolean z = true;
        if (!(Boolean) this.enabledState.getValue()) {
            return Boolean.valueOf(false);
        }
        TouchExplorationTracker touchExplorationListener = this.touchExplorationListener;
        // Touch exploration being on is enough by itself; otherwise each service counts only when
        // its constructor flag is set and the services listener exists.
        if (touchExplorationListener == null || !(Boolean) touchExplorationListener.enabled.getValue()) {
            AccessibilityStateListener servicesListener = this.servicesListener;
            if ((!this.switchAccessFlag || servicesListener == null || !(Boolean) servicesListener.switchAccessEnabled.getValue())
                    && (!this.voiceAccessFlag || servicesListener == null || !(Boolean) servicesListener.voiceAccessEnabled.getValue())) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }

    @Override // android.view.accessibility.AccessibilityManager$AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        // Only the overall flag changes here; the touch and service states are left as they are.
        this.enabledState.setValue(Boolean.valueOf(z));
    }
}
