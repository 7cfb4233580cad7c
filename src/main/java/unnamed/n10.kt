package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The outlined throws of the shrunk code (R8 moved each `throw` of a failed check into one place):
 * [l] fails a requirement with IllegalArgumentException, [p] a state check with
 * IllegalStateException, each with the message given.
 *
 * Built with a kind byte (`n10(9)`, `n10(10)`, `n10(8)`, the third argument of the spaced
 * arrangement b70 / SpacedArrangement), it is Compose's spacedBy alignment lambda merged into this
 * holder: it places the leftover space of a spaced row or column. Kind 9 is the vertical form
 * (a column's spacedBy(space, Alignment.Top), rtlMirror false); the other kinds are the horizontal
 * form (a row's spacedBy(space, Alignment.Start), rtlMirror true). Which alignment kind 8 stood
 * for is not shown: it takes the start, as the spaced rows around it do. ArrangementLambda and
 * MergedHelpers are its other names; Callbacks is the same lambda as a class Java can name.
 */
open class n10(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        if (kind.toInt() == 9) Alignment.Top.align(0, size) else Alignment.Start.align(0, size, layoutDirection)

    companion object {
        @JvmStatic
        fun l(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

        @JvmStatic
        fun p(message: Any?): Nothing = throw IllegalStateException(message.toString())
    }
}
