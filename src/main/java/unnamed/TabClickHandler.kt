package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The label of a tab (UiHelpers.TabItem, kind 4): the tab's title, whose own click runs onClicked
 * (the tab around it runs its selection action).
 */
class TabClickHandler(
    private val title: String,
    private val onClicked: Function0<Unit>,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Text's defaults mask: every argument but the text and the modifier left at its default.
            TextComposables.text(
                title, Modifier.clickable(onClick = onClicked), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262140,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
