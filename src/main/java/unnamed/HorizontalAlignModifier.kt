@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ColumnScope.align(alignment): the element Compose makes for a child's horizontal alignment in a
 * column (internal to Compose foundation, hence the file suppression).
 */
fun HorizontalAlignModifier(alignment: Alignment.Horizontal): Modifier = HorizontalAlignElement(alignment)
