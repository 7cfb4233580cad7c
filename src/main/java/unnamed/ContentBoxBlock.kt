package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The lambdas of UiHelpers.kt's themed block: made with a kind (2), the restart of
 * contentBox with the arguments of its last run; made without one, themedContent's content: contentBox around the
 * block's content, padded by the block spacing.
 */
class ContentBoxBlock(
    private val state: Modifier3,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    constructor(state: Modifier3, content: ComposableLambda) : this(state, content, 0, (-1).toByte())

    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 2) {
            contentBox(state, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
        } else if (composer.shouldExecute((force and 3) != 2, force and 1)) {
            contentBox(state, content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
