package unnamed

import kotlinx.coroutines.CoroutineScope as LaunchScope

// Fades the controller's alpha out (0) or in (1).
fun AnimationController.fadeAnimation(visible: Boolean): suspend LaunchScope.() -> Unit = {
    if (!visible) {
        alpha.animateTo(0f)
    } else if (visible) {
        alpha.animateTo(1f)
    }
}
