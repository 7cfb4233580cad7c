package unnamed

import androidx.compose.ui.layout.RulerScope

/**
 * The rulers block of a layout (ComposableRoute kind 1, kind 6). The block is not shown: the
 * layout provides no rulers of its own.
 */
class LayoutLambda(@JvmField val kind: Byte) : (RulerScope) -> Unit {
    override fun invoke(scope: RulerScope) {
        if (kind.toInt() != 6) throw IllegalStateException("LayoutLambda kind $kind")
    }
}
