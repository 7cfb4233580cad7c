@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose's Box content scope (BoxScopeInstance) in the call form the compiled composables use,
 * scope.align(modifier, alignment) (AppHelpers.EmptyPlaceholder): the child's alignment in its box.
 */
class TextLambdaHolder2 private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val instance = TextLambdaHolder2()
    }
}
