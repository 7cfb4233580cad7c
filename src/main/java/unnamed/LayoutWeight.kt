@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * Compose's layout weight element as the hand-compiled layouts build it (ComposeLambda6:
 * `layoutWeight(1f, true)`, what RowScope/ColumnScope.weight(weight, fill) adds).
 */
fun layoutWeight(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
