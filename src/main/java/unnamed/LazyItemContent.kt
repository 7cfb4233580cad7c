package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The body of a lazy list's items (SwitchFunction12 kind 19 builds it as ItemContent(items, fn, 0) and
 * hands it to LazyListScope.items as a composable lambda): for the item at the index the list
 * composes, [content] is called with that item of [items].
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ItemContent(items: List<*>, content: Function1<*, *>, kind: Byte): (LazyItemScope, Int, Composer, Int) -> Unit =
    { _, index, _, _ -> (content as (Any?) -> Any?).invoke(items[index]) }
