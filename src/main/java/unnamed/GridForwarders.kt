package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

object GridForwarders {
    /**
     * The measured grid's two subcompositions (ComposeLambda3 kind 0), as Kotlin @Composable functions
     * that the Java lambdas ViewsToMeasureLambda and ContentPlaceableLambda call with their Composer.
     * Their original bodies are not shown; these are the plainest grid: each view config drawn for
     * measuring, then the content items measured with the constraints given and placed in rows of the
     * settings' column count, each column as wide as its widest cell and at least the measured width.
     */
    @Composable
    @JvmStatic
    fun viewsToMeasure(viewConfigs: List<*>, itemContent: GridItemContent) {
        viewConfigs.forEachIndexed { index, config ->
            key(index) {
                itemContent.content(config, currentComposer, 0)
            }
        }
    }

    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun contentPlaceable(
        viewConfigs: List<*>,
        items: List<*>,
        itemContent: GridItemContent,
        widths: List<*>,
        state: GridLayoutState,
        settings: GridLayoutSettings,
    ) {
        val columns = settings.columns.coerceAtLeast(1)
        Layout(content = {
            items.forEachIndexed { index, item ->
                key(index) {
                    itemContent.content(item, currentComposer, 0)
                }
            }
        }) { measurables, constraints ->
            val cellConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(cellConstraints) }
            val columnWidths = IntArray(columns) { column -> (widths.getOrNull(column) as? Dp)?.roundToPx() ?: 0 }
            placeables.forEachIndexed { index, placeable ->
                val column = index % columns
                columnWidths[column] = maxOf(columnWidths[column], placeable.width)
            }
            val rows = placeables.chunked(columns)
            val rowHeights = rows.map { row -> row.maxOfOrNull { it.height } ?: 0 }
            val width = columnWidths.sum().coerceIn(constraints.minWidth, constraints.maxWidth)
            val height = rowHeights.sum().coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(width, height) {
                var y = 0
                rows.forEachIndexed { rowIndex, row ->
                    var x = 0
                    row.forEachIndexed { column, placeable ->
                        placeable.place(x, y)
                        x += columnWidths[column]
                    }
                    y += rowHeights[rowIndex]
                }
            }
        }
    }
}
