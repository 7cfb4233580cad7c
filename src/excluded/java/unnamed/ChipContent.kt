/*
 * Emits a chip's layout tree in Compose: an outer node measured by a ChipMeasurePolicy, an
 * optional child node for leadingIcon, then a child node for the label, always in that order. The
 * policy instance is kept across recompositions in the composer's remembered slot. Every
 * startReusableNode is matched by an endNode. Paired replace groups with distinct keys keep the
 * group layout stable whether or not leadingIcon is present.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as xa7
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class ChipContent(
    private val width: Float,
    val shape: b98,
    private val leadingIcon: Function2<nr4, Int, Unit>?,
    val contentColor: Long,
    private val label: mt1,
    secondaryColor: Long,
) : Function2<nr4, Int, Unit> {
    override fun invoke(composer: nr4, changed: Int): Unit {
        val center = b15.w
        // Skipping is allowed only when the low two bits of changed are 2. Any other value forces
        // the body to run, and when skipping does apply, the else branch calls skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = xa7
            val paddedModifier = vc1.D(q7b.b(modifier, 0.0f, this.width, 1), this.shape)
            val cached =
                composer.rememberedValue()
            // On first composition rememberedValue is nr4.Empty, so a new ChipMeasurePolicy is
            // created and handed to j0. Later compositions get the earlier instance back, and the
            // cast relies on that slot holding a ChipMeasurePolicy.
            val measurePolicy = (if (cached === nr4.Empty) ChipMeasurePolicy().also {
                composer.j0(
                    it
                )
            } else cached) as ChipMeasurePolicy
            val keyHash = ud9.w(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            // The same sequence repeats for the icon box and the label row: d0, then k or m0
            // depending on S, the ComposeNodeOps.set calls, and hu9.q only when S is set or L() differs from
            // the key hash. Keep that order.
            composer.startReusableNode()
            // While inserting, a fresh node is created from b56.t0. On recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(b56.t0)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, measurePolicy, g64.H)
            ComposeNodeOps.set(composer, localMap, g64.w)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                hu9.q(keyHash, composer, keyHash, g64.I)
            }
            ComposeNodeOps.set(composer, materialized, g64.v)
            val icon = leadingIcon
            if (icon != null) {
                // The icon branch and the empty else branch use different group keys, so the
                // composer can tell a chip with an icon from one without when leadingIcon switches
                // between null and non-null.
                composer.startReplaceGroup(-410987750)
                val iconModifier = rl9.L(modifier, "leadingIcon")
                val boxPolicy = o01.c(center, false)
                val iconKeyHash = ud9.w(composer)
                val iconLocalMap = composer.currentCompositionLocalMap
                val iconMaterialized = composer.materialize(iconModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(composer, boxPolicy, g64.H)
                ComposeNodeOps.set(composer, iconLocalMap, g64.w)
                if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                    hu9.q(iconKeyHash, composer, iconKeyHash, g64.I)
                }
                ComposeNodeOps.set(composer, iconMaterialized, g64.v)
                var iconContent: mt1? =
                    null
                if (icon != null) {
                    composer.startReplaceGroup(1575390813)
                    iconContent = ComposableLambdas.remember(-237350650, LeadingIconContent(
                        contentColor,
                        icon,
                        0,
                    ), composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1575618259)
                    composer.endReplaceGroup()
                }
                if (iconContent != null) {
                    composer.startReplaceGroup(-1737425918)
                    iconContent.invoke(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1737349038)
                    composer.endReplaceGroup()
                }
                // This endNode closes the icon node before the label node opens, so the label
                // becomes a sibling of the icon under the outer node.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-410471693)
                composer.endReplaceGroup()
            }
            // The label's modifier starts from the plain modifier via rl9.L with the string label,
            // then goes through vc1.F with 8.0f and 0.0f. It is not built from paddedModifier.
            var labelModifier = rl9.L(modifier, "label")
            val contentPadding = ChipContentDefaults.contentPadding
            labelModifier = vc1.F(labelModifier, 8.0f, 0.0f)
            val rowPolicy = w2a.a(d70.a, b15.M, composer, 54)
            val labelKeyHash = ud9.w(composer)
            val labelLocalMap = composer.currentCompositionLocalMap
            val labelMaterialized = composer.materialize(labelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(b56.t0)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, rowPolicy, g64.H)
            ComposeNodeOps.set(composer, labelLocalMap, g64.w)
            if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                hu9.q(labelKeyHash, composer, labelKeyHash, g64.I)
            }
            ComposeNodeOps.set(composer, labelMaterialized, g64.v)
            // The caller's label content composes here, inside the label node, with changed set to
            // 0.
            label.invoke(composer, 0)
            composer.endNode()
            composer.startReplaceGroup(-409588813)
            composer.endReplaceGroup()
            // This last endNode closes the outer chip node opened before the icon branch. Dropping
            // or moving any endNode would unbalance the node nesting.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
