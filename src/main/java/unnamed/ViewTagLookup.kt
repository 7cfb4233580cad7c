package unnamed

import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/*
 * What SwitchLambda kind 7 reads to find a view tag from a modifier node: the node's current
 * [LocalViews.localView] value, whose view it walks up until a view carries the tag of a [TagKey].
 * SwitchLambda names the node type LocalScope (import alias of CompositionLocalConsumerModifierNode)
 * and the local's type CompositionKey.
 */

/** The key of the composition local the view is read from. */
typealias CompositionKey = CompositionLocal<ViewValue>

/** A view tag's key: the id the tag is stored under. */
interface TagKey {
    fun tagId(): Int
}

/** The view a composition gives its nodes (null where none is provided). */
data class ViewValue(@JvmField val view: View?)

/** The composition local the app's view is provided under; with none provided it holds no view. */
object LocalViews {
    @JvmField
    val localView: CompositionLocal<ViewValue> = staticCompositionLocalOf { ViewValue(null) }
}

/** Reads a composition local's current value at a modifier node. */
object LocalLookup {
    fun currentValueOf(scope: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        scope.currentValueOf(local)
}

/** A view's parent in the view hierarchy. */
object ViewParents {
    fun parentOf(view: View): ViewParent? = view.parent
}
