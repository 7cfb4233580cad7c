package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The effect ComposeUtilsKt's viewability host keys on the accessibility manager (kind 2, the one
 * kind in the tree): while it stands, the remembered accessibility-enabled state follows the
 * manager's state changes; leaving the composition removes the listener. A missing manager leaves
 * the state as it started.
 */
class AccessibilityStateEffect(
    private val manager: AccessibilityManager?,
    private val enabled: MutableState<Boolean>,
    private val kind: Byte
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = AccessibilityManager.AccessibilityStateChangeListener { isEnabled -> enabled.value = isEnabled }
        manager?.addAccessibilityStateChangeListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                manager?.removeAccessibilityStateChangeListener(listener)
            }
        }
    }
}
