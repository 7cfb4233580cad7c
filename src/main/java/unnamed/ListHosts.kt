package unnamed

import androidx.compose.runtime.Composer

/**
 * The host of an expandable list's content (ColorUtils2.ListContainer): the content is composed while
 * [expanded] is true and left out otherwise (an empty group keeps the structure stable). Any animation
 * of the original is not shown.
 */
object ListHosts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(changed: Int, composer: Composer, content: Function2<Any?, Any?, Unit>?, expanded: Boolean) {
        if (expanded && content != null) {
            composer.startReplaceGroup(-1045381862)
            content.invoke(composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1045381861)
            composer.endReplaceGroup()
        }
    }
}
