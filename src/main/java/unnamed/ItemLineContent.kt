package unnamed

import androidx.compose.runtime.Composer

/**
 * The content ComposableLambda3 kind 4 puts in its container (kind 3): the item, drawn as one line of
 * its text (its string form). The original item content is not shown.
 */
class ItemLineContent(@JvmField val item: Any?, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            PlainTexts.line(item.toString(), null, null, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
