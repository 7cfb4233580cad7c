@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxWithConstraintsScope.maxHeight in dp for Java callers (its getter's JVM name is mangled). */
object BoxScopes {
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** Compose's own box scope (BoxScopeInstance), whose align MultiKindLambda kind 9 calls outside a Box. */
    @JvmField
    val instance: Aligner = Aligner()

    /** BoxScope's align (a member extension) as a plain call: align(modifier, alignment). */
    class Aligner {
        fun align(modifier: Modifier, alignment: Alignment): Modifier =
            with(BoxScopeInstance as BoxScope) { modifier.align(alignment) }
    }
}
