package unnamed

import androidx.compose.runtime.Composer

/**
 * A composable wrapper in compiled call form (ComponentHub.render hands it the slot's content as a
 * remembered composable lambda): [render] composes [content] inside what the wrapper provides. The
 * implementer is handed in as ComponentHub's holder; nothing in the tree shows it.
 * (src/excluded/java/unnamed/ContentWrapper.java is another class under this name: an input field's
 * restart lambda, with no caller in the tree.)
 */
fun interface ContentWrapper {
    fun render(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int)
}
