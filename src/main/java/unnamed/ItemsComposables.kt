package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The body of ComposeLayoutHelper.renderItems (the shrunk code called it on its merged holder, which
 * is the in-build start clock here: another role, so the call names this holder): the state's items,
 * one row each, the row at index marked in bold as the chosen one; a click hands the item to the
 * callback. The original body is not shown.
 */
object ItemsComposables {
    @Composable
    @JvmStatic
    @JvmName("renderItems")
    fun renderItems(state: ItemsState, index: Int, onItem: Function1<Any?, Any?>) {
        Column {
            state.items.forEachIndexed { position, item ->
                Text(
                    item.toString(),
                    Modifier.clickable { onItem(item) }.padding(16.dp),
                    fontWeight = if (position == index) FontWeight.Bold else null,
                )
            }
        }
    }
}
