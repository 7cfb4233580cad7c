package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The follow button's click (ComposeUtils5.followButton, kind 10): a haptic tick, then the caller's
 * [onClick]. The button's [state] is captured with it; how the click reads it is not shown, and the
 * feedback type is not shown either (a long-press tick, the plain confirmation Compose offers).
 */
class FollowClickLambda(
    @JvmField val state: FollowButtonState?,
    @JvmField val feedback: HapticFeedback,
    @JvmField val onClick: Function0<*>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onClick.invoke()
    }
}
