package unnamed

import androidx.compose.runtime.Composer

/**
 * The children of an inline text content (UiHelpers3's text-with-icon, kind 0): handed the
 * alternate text, it draws the composable it wraps (the icon).
 */
class InlineIconChildren(@JvmField val content: Function2<Composer, Int, Any?>, @JvmField val kind: Byte) :
    Function3<String, Composer, Int, Unit> {
    override fun invoke(alternateText: String, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
