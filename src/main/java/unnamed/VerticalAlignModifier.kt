@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose's RowScope.align(alignment) on an empty Modifier (the element a row child is aligned
 * with), under the name MultiKindLambda's compiled row content builds it by.
 */
fun VerticalAlignModifier(alignment: Alignment.Vertical): Modifier = with(RowScopeInstance) { Modifier.align(alignment) }
