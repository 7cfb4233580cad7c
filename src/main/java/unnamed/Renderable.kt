package unnamed

import androidx.compose.runtime.Composer

/**
 * A renderer of one type of a topic page's content items (ComposeDispatcher(kind) is one per item
 * type): it draws [content] in compiled call form, handing the content scope on to the item's
 * actions.
 */
interface Renderable {
    fun render(content: Topic2, scope: NotificationBuilderHelper, composer: Composer, changed: Int)
}
