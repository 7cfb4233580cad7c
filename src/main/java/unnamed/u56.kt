@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * Compose's layout weight element under the short name the hand-compiled layouts build it with
 * (ComposeLambda6: `u56(1f, true)`, what RowScope/ColumnScope.weight(weight, fill) adds).
 */
fun u56(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** Modifier.then under the short name the hand-compiled layouts chain modifiers with. */
fun Modifier.d(other: Modifier): Modifier = then(other)
