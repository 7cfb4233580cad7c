package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.android.sport.R

// The parts of a content screen's item (TextFieldComposables.contentItem) behind the Java holders it
// calls (ArchivePath.sectionContent, ComposeRunner.listContent, SharedUtils3.fullscreenContent). The
// original layouts are not shown: rows draw their item's text, a click on a row hands it to the
// row action.

/** A section: its show more / show less row (a click runs [onClick]) and, while [expanded], its rows, indented by [offset] dp. */
@Composable
@JvmName("sectionContent")
fun SectionContent(items: List<*>, expanded: Boolean, offset: Float, onClick: () -> Unit, onRow: (Any?) -> Unit) {
    Column(Modifier.padding(start = offset.dp)) {
        Text(
            stringResource(if (expanded) R.string.section_toggle_alt_label else R.string.section_toggle_label),
            Modifier.clickable(onClick = onClick).padding(16.dp),
        )
        if (expanded) {
            for (row in items) {
                ContentRow(row, onRow)
            }
        }
    }
}

/** A list: its rows in order ([keys] name them; a click on a row hands it to [onRow]). */
@Composable
@JvmName("listContent")
fun ListContent(rows: List<*>, keys: List<*>?, onRow: (Any?) -> Unit) {
    Column {
        for (row in rows) {
            ContentRow(row, onRow)
        }
    }
}

/** A fullscreen item (LoadedFullscreen): its rows ([primary], its data), then its bottom spacing ([secondary], a Dp). */
@Composable
@JvmName("fullscreenContent")
fun FullscreenContent(primary: List<*>, secondary: Any?) {
    Column {
        for (row in primary) {
            Text(row?.toString().orEmpty(), Modifier.padding(16.dp))
        }
        Spacer(Modifier.height(secondary as Dp))
    }
}

@Composable
private fun ContentRow(row: Any?, onRow: (Any?) -> Unit) {
    Text(row?.toString().orEmpty(), Modifier.clickable { onRow(row) }.padding(horizontal = 16.dp, vertical = 8.dp))
}
