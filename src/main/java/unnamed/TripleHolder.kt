package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp

/**
 * Two blocks of AppHelpers that capture three values, chosen by [kind]:
 * - 3: FilterList's rows (a LazyListScope block over [first] the headers, [second] the sections,
 *   [third] the page's render scope): each header, then per section its sticky header's text and a
 *   row per item, each row drawing its item's text in a Column. The original row renderers are not
 *   shown.
 * - 6: InfoCard's semantics ([first] the label, [second] the badge text, [third] the click): read out
 *   as the label and badge, its click action running the card's click.
 */
class TripleHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        if (kind.toInt() == 6) {
            val semantics = receiver as SemanticsPropertyReceiver
            val description = listOfNotNull(first as String?, second as String?).joinToString(", ")
            if (description.isNotEmpty()) {
                semantics.contentDescription = description
            }
            val onClick = third as Function0<*>
            semantics.onClick(first as String?) {
                onClick.invoke()
                true
            }
            return
        }
        val scope = receiver as LazyListScope
        for (header in (first as List<*>?).orEmpty()) {
            scope.item { RowText(header) }
        }
        for (section in second as List<SectionedListItem>) {
            scope.stickyHeader { RowText(section.stickyHeader.headerText) }
            scope.items(section.data) { item -> RowText(item) }
        }
    }
}

/** One list row: the item's text in a Column (its string form; the original renderers are not shown). */
@androidx.compose.runtime.Composable
private fun RowText(item: Any?) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(item?.toString().orEmpty())
    }
}
