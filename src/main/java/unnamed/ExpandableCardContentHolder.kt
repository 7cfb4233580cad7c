package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose's clickable in the composable call form AppHelpers.InfoCard uses (modifier, onClick, role,
 * click label, composer, changed, defaults: bit 1 leaves the role, bit 2 the label at its default):
 * Clickables' composer form.
 */
object ExpandableCardContentHolder {
    @JvmStatic
    fun clickableModifier(
        modifier: Modifier, onClick: Function0<*>, role: Role?, onClickLabel: String?,
        composer: Composer, changed: Int, defaults: Int,
    ): Modifier = Clickables.clickable(
        modifier, onClick, if ((defaults and 2) != 0) null else role,
        if ((defaults and 4) != 0) null else onClickLabel, composer, changed, defaults,
    )
}
