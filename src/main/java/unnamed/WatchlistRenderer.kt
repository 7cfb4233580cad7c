package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes TextFieldComposables.watchlistButton with the arguments of its last run (the block of its restart scope). */
class WatchlistRenderer(
    private val contentId: String?,
    private val itemState: WatchlistItem?,
    private val onToggled: Function1<*, *>?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        TextFieldComposables.watchlistButton(contentId, itemState, onToggled, modifier, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
