@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * Compose's row/column weight modifier element (what RowScope.weight and ColumnScope.weight make):
 * [weight] of the remaining space, filling it when [fill]. The element is internal to Compose
 * foundation, hence the file suppression.
 */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
