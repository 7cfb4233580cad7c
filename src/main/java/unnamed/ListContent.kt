package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * The list slot of ColorUtils2.SectionList (kind 0) and ExpandableList (kind 1): while [expanded],
 * each item that is a card is drawn by ColorUtils2.CardContent with [onItem] as its action, inside
 * ColorUtils2.ListContainer; once the list has been composed, [onEndOfListVisible] is told (an effect
 * keyed on the list's size). How the original detected the end of the list is not shown.
 */
class ListContent(
    private val items: List<*>?,
    private val expanded: Boolean,
    private val onItem: Function1<Any?, Unit>?,
    private val onEndOfListVisible: Function0<Unit>?,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        val cards = items.orEmpty().filterIsInstance<CardModel>()
        val action = onItem ?: {}
        ColorUtils2.ListContainer(0, composer, { c: Any?, _: Any? ->
            for (card in cards) {
                ColorUtils2.CardContent(card, action, c as Composer, 0)
            }
        }, expanded)
        val onEnd = onEndOfListVisible
        if (expanded && onEnd != null) {
            val effect: suspend CoroutineScope.() -> Unit = { onEnd.invoke() }
            ComposeEffects.O(composer, cards.size, effect as Function2<*, *, *>)
        }
    }
}
