/*
 * Emits a box layout node whose modifier chain stacks a surface modifier, remembered semantics and
 * a remembered pointer-input handler, then runs the given content as its children. The surface
 * modifier is built from the shape, the brush, a color resolved from the color and stroke width,
 * and the elevation converted to pixels. Semantics wraps that, pointer input wraps the semantics,
 * and the result is materialized before the node is started. The composer's remembered slots are
 * read in a fixed order: first the semantics lambda, then the handler. That order must stay the
 * same on every pass, or the slots would hand back the wrong objects.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputContent(
    val modifier: Modifier2,
    val state: Shape,
    val color: Long,
    val strokeWidth: Float,
    val shape: Brush,
    val elevation: Float,
    val content: RestartableComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(nr: Composer, n: Int) {
        // The low bit and a check that the low two bits are not 2 decide whether the body runs;
        // otherwise the whole group is skipped and the previous output is kept.
        if (nr.shouldExecute(n and 1, n and 3 != 2)) {
            val contentColor = ComposeSurfaceHelpers.resolveContainerColor(color, strokeWidth, nr)
            // Density comes from the composition local, so the same elevation gives a different
            // pixel size on screens with different densities.
            val elevationPx = (nr.consume(UiCompositionLocals.localDensity) as DrawScope).toPx(elevation)
            val surfaceModifier = ComposeSurfaceHelpers.withBorder(
                modifier,
                state,
                contentColor,
                shape,
                elevationPx,
            )
            var semanticsProperties = nr.rememberedValue()
            // On first composition the slot holds the empty marker, so the lambda is created once
            // and stored; later passes reuse the same instance, which keeps the semantics modifier
            // equal across recompositions.
            if (semanticsProperties === ComposerSlots.EMPTY) {
                semanticsProperties = ValueMapper2(26)
                nr.updateRememberedValue(semanticsProperties)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsModifiers.semantics(
                surfaceModifier,
                false,
                semanticsProperties as Function1<SemanticsScope, Unit>,
            )
            var pointerHandler = nr.rememberedValue()
            // The default handler is stored the same way, so pointer input sees the same handler
            // object on every recomposition.
            if (pointerHandler === ComposerSlots.EMPTY) {
                pointerHandler = PointerHandlers.defaultHandler
                nr.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = PointerInputModifiers.pointerInput(
                semanticsModifier,
                Unit,
                pointerHandler as PointerInputEventHandler,
            )
            // Box layout: emits a layout node and applies measure policy, locals, key hash and modifier.
            val measurePolicy = BoxLayout.measurePolicy(WebViewCompatHelper.TOP_START, true)
            val keyHash = CompositeKeys.currentKeyHash(nr)
            val localMap = nr.currentCompositionLocalMap()
            val materializedModifier = nr.materialize(pointerModifier)
            nr.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only the setters below update it.
            if (nr.inserting) {
                nr.createNode(NodeFactories.layoutNode)
            } else {
                nr.useNode()
            }
            Updaters.set(nr, measurePolicy, NodeSetters.setMeasurePolicy)
            Updaters.set(nr, localMap, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // avoiding a redundant node update.
            if (nr.inserting || nr.rememberedValue() != keyHash) {
                NodeUpdaters.updateKeyHash(keyHash, nr, keyHash, setKeyHash)
            }
            Updaters.set(nr, materializedModifier, NodeSetters.setModifier)
            ContentInvoker.invokeContent(0, content, nr, true)
        } else {
            nr.skipToGroupEnd()
        }
    }
}
