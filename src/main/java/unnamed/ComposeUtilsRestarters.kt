package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The restart lambdas of ComposeUtils' composables: each runs its function again with the same
 * arguments when its composition scope restarts, as the compiled composables hand them to
 * endRestartGroup()?.updateScope. The card's (CardRestarter) is the first commit's VideoContentLambda.
 */

/** Runs ComposeUtils.observeEffect again (the only kind called, 1). */
class EffectRestarter(
    private val kind: Byte,
    private val changed: Int,
    private val source: ObservedSource,
    private val onChange: Function1<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.observeEffect(source, onChange, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}

/** Runs ComposeUtils.panelWithDefaults again. */
class PanelWithDefaultsRestarter(
    private val count: Int,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val header: ComposableBlock,
    private val icon: Function2<Any?, Any?, Any?>?,
    private val content: ComposableBlock,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.panelWithDefaults(
            count, modifier, containerColor, contentColor, header, icon, content,
            composer, ComposeNodeOps.updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** Runs ComposeUtils.squareDivider again (the only kind called, 3). */
class DividerRestarter(
    private val color: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.squareDivider(ComposeNodeOps.updateChangedFlags(changed or 1), color, composer, modifier)
    }
}

/** Runs ComposeUtils.panel again. */
class PanelRestarter(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val header: ComposableBlock,
    private val icon: Function2<Any?, Any?, Any?>?,
    private val content: ComposableBlock,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.panel(
            modifier, containerColor, contentColor, header, icon, content,
            composer, ComposeNodeOps.updateChangedFlags(changed or 1),
        )
    }
}

/** Runs ComposeUtils.messageRow again (the only kind called, 14). */
class TextRowRestarter(
    private val target: ActionTarget,
    private val text: String,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.messageRow(target, text, modifier, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
