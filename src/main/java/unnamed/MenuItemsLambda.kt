package unnamed

import androidx.compose.runtime.Composer

/**
 * The items of ComposeUtilsKt.showContextMenu's dropdown menu under the name the shrunk code builds
 * them by (kind 1): one menu item per entry of [items], its text the entry's label; a click closes
 * the menu (onDismissRequest(false), as the menu's own dismiss does). The item type and what a click
 * does beyond closing are not shown; written from the one use.
 */
class MenuItemsLambda(
    private val items: List<*>,
    private val onDismissRequest: Function1<*, *>,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        for (item in items) {
            val label = item.toString()
            val text: (Composer, Int) -> Unit = { c, _ ->
                TextComposables.text(label, androidx.compose.ui.Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffc)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick: () -> Unit = { (onDismissRequest as Function1<Boolean, Any?>).invoke(false) }
            ListItems.item(text, onClick, androidx.compose.ui.Modifier, null, null, true, null, null, composer, 0, 0x1fc)
        }
    }
}
