package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope.items(count, key, itemContent) for a compiled item content (see [LazyItems]). */
fun LazyListScope.addItems(count: Int, key: Any?, content: Any?) = LazyItems.addItems(this, count, key, content)
