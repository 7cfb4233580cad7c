package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Compose's test tag modifier under the names the rich-text list, section header, context menu,
 * election header, tab row and typed image composables call.
 */
object CacheHolder2 {
    @JvmStatic
    fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun applyTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
