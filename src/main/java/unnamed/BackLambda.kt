package unnamed

import androidx.activity.OnBackPressedDispatcherOwner

/**
 * The back action of a screen's back handler (DispatchLambda kind 9 builds it, kind 16, for the back
 * dispatcher owner of the composition): the owner's dispatcher handles the back press, as the system
 * back button would.
 */
class BackLambda(@JvmField val owner: Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        (owner as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
    }
}
