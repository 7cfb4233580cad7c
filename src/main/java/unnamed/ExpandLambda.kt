package unnamed

import androidx.compose.runtime.MutableState

/**
 * The expand/collapse toggle of the election card's header (ExpandableCardContent, both card
 * bodies: kind 0 and 1): flips the panel between EXPANDED and COLLAPSED and tells onToggle the new
 * state.
 */
class ExpandLambda(
    private val onToggle: Function1<Any?, Any?>,
    private val panelState: MutableState<Any?>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val next = if (panelState.value == PanelState.EXPANDED) PanelState.COLLAPSED else PanelState.EXPANDED
        panelState.value = next
        onToggle.invoke(next)
    }
}
