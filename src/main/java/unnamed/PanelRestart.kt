/*
 * Restarts JsonUtils.renderPanel when its scope is recomposed, passing every argument captured
 * from the first call. Those are the flag, both callbacks, the modifier, the interaction source,
 * two packed longs, two slot lambdas and both changed-flag words.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource as PanelShape

/** Runs JsonUtils.renderPanel again with the same arguments when its composition scope restarts. */
class PanelRestart(
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val onFocusChanged: Function1<*, *>,
    private val modifier: Modifier,
    private val fieldNativeFocusInteractionResult: PanelShape,
    private val fieldMacrobenchmarkJobHandle: Long,
    private val pressedColor: Long,
    private val focusedPanelView: Function2<*, *, *>,
    private val layoutOptimizerConfig: Function2<*, *, *>,
    private val i: Int,
    private val i1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set only on the first flag word, to force the rerun; the second word passes
        // through updateChangedFlags unforced.
        JsonUtils.renderPanel(selected, onClick, onFocusChanged, modifier, fieldNativeFocusInteractionResult, fieldMacrobenchmarkJobHandle, pressedColor, focusedPanelView, layoutOptimizerConfig, composer, ComposeNodeOps.updateChangedFlags(i or 1), ComposeNodeOps.updateChangedFlags(i1))
    }
}
