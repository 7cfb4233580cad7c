/*
 * Emits one Compose layout node: a box padded through q7b.m using size, with a measure policy,
 * composition locals, density and modifier set on it, hosting content under two provided values
 * built from color and jk8.d. When composition reports nothing to redo, it skips the group
 * instead.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as xa7

class ColoredIconContent(
    @JvmField val size: Float,
    @JvmField val color: Long,
    @JvmField val content: mt1
) : (nr4, Int) -> Unit {

    override fun invoke(composer: nr4, flags: Int) {
        // When the low two bits of flags equal 2, shouldExecute may skip the whole group.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            val paddedBox = q7b.m(xa7, 40.0f, 24.0f, size, 8)
            val padded = vc1.D(paddedBox, qec.a)
            val alignment = b15.e
            val policy = o01.c(alignment, false)
            val density = ud9.w(composer)
            val scope = composer.currentCompositionLocalMap
            val linePadded = composer.materialize(padded)
            composer.startReusableNode()
            // Creates the node only on first insertion; recomposition reuses the existing one.
            if (composer.inserting) {
                composer.createNode(b56.t0)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, policy, g64.H)
            ComposeNodeOps.set(composer, scope, g64.w)
            val keySetter = g64.I
            // Density is reapplied only when inserting or when the remembered value differs.
            if (composer.inserting || composer.rememberedValue() != density) {
                hu9.q(density, composer, density, keySetter)
            }
            ComposeNodeOps.set(composer, linePadded, g64.v)
            val textColor = dtc.a(jk8.d, composer)
            val colorSet = g52.a.a(zo1(color))
            val fontWeightSet = x7c.a.a(textColor)
            val changed = 8
            drc.e(arrayOf<m09>(colorSet, fontWeightSet), content, composer, changed)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
