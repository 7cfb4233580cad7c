package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The inline icon of UiHelpers3's text-with-icon (kind 8): the chevron, tinted with the packed
 * colour it was built with, filling the placeholder the text keeps for it. The original drawing is
 * not shown; the chevron is the icon the composable's default id ("[chevronIcon]") names.
 */
class ChevronIcon(@JvmField val kind: Byte, @JvmField val tint: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            IconView.icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier, tint, composer, 48, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
