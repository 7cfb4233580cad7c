package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * The expand/collapse action of ComposeUtils3.StatusContent's single-row branch (kind 1): the action's label (the support-link text while
 * expanded, the "more" text while not) and the rotating action button the stacked branch shows
 * (ComposeLambda2 kind 10, onToggle and the rotation). The original body is not shown.
 */
class StatusExpandAction(
    private val onToggle: Function0<*>,
    private val expanded: Boolean,
    private val supportLinkText: String,
    private val moreText: String,
    private val rotation: State<*>,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        TextComposables.text(if (expanded) supportLinkText else moreText, Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 0x1fffc)
        ComposeLambda2(onToggle, rotation, 10.toByte()).invoke(composer, changed)
    }
}
