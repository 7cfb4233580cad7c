package unnamed

import androidx.compose.runtime.Composable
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

    /**
     * The content of the context menu's icon button (ComposeUtilsKt.showContextMenu): the menu's
     * overflow icon, as the app's other menu button shows it (MenuIconContent); the original is not
     * shown.
     */
    @JvmField
    val DEFAULT_STYLE: @Composable () -> Unit = menuIconContent
}
