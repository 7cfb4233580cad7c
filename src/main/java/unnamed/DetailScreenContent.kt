package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The content of ColorUtils2.DetailScreen: the item card (ColorUtils2.ItemCard) of its badge, title,
 * media, status, topic and items, expanded while [visibleState] holds true (the screen's dismiss
 * handler sets it back to false), telling [onEndOfListVisible] when its list end shows. The header
 * state is handed in but what the original read from it is not shown; the card's extra height is the
 * 10dp the screen passes on to its content slot.
 */
class DetailScreenContent(
    private val headerState: HeaderState?,
    private val status: StatusInfo?,
    private val media: MediaInfo?,
    private val badge: TitleBadge?,
    private val title: String,
    private val topic: Topic?,
    private val items: List<*>?,
    private val onEndOfListVisible: Function0<Unit>,
    private val visibleState: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        ColorUtils2.ItemCard(badge, title, media, status, 10.0f, topic, items, onEndOfListVisible,
            visibleState.value == true, null, composer, 0)
    }
}
