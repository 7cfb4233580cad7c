package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state AuthToolkitUtils.toggleableContent hosts its content in (imported there under the name
 * ToggleState; the in-build unnamed.ToggleState is the notification toggle enum, another shape).
 * Handed in by callers and built nowhere in the tree, so an interface with the members
 * called: whether the toggle takes input, and the on/off flow the content follows.
 */
interface SwitchableState {
    fun isActive(): Boolean

    val stateFlow: MutableStateFlow<Boolean>
}
