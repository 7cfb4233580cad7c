package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The app's compiled composable item-content lambdas merged under one class, called by the
 * runtime's composable lambda with the composer and changed flags.
 * - (content, 1) (MathUtils2.ExpandableList): the list's content inside its clickable surface.
 * - (kind) alone: 6, 7, 8 (UtilityHelpers' shared instances): compiled singletons whose bodies are not in the
 *   tree and that nothing reads; they draw nothing here.
 */
class ItemContentLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val content: ComposableLambda?,
) : Function2<Composer, Int, Unit> {

    constructor(kind: Byte) : this(kind, null)

    constructor(content: ComposableLambda, kind: Int) : this(kind.toByte(), content)

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (kind.toInt() == 1) {
                content?.invoke(composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
