/*
 * Draws one clickable, styled box as a Compose content lambda and composes the content held in
 * `border` inside it. Unless the changed mask lets it skip, a call builds the box's modifier: an
 * empty modifier, a surface style coloured from `size` and `alignment`, click handling with a
 * ripple, then semantics. It then emits a layout node with a centred box measure policy and sets
 * that node's properties before the content runs.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer

/**
 * Holds every value the box needs. The two invoke arguments arrive untyped, as the composer and
 * the changed mask.
 */
class ComposableBoxLambda(
    @JvmField val modifier: ModifierChain,
    @JvmField val state: SurfaceShape,
    @JvmField val size: Long,
    @JvmField val alignment: Float,
    @JvmField val shape: BorderSpec,
    @JvmField val argument: InteractionTracker,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<*>,
    @JvmField val elevation: Float,
    @JvmField val border: ComposableContent
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        // The mask's two low bits go to shouldRender: changed = 2 gives 0 and false, and changed =
        // 1 gives 1 and true.
        val changed = (p2 as Number).toInt()
        // Renders the clickable box node, or skips the group when nothing changed
        if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
            val defaultAlignment = AlignmentConstants.start
            val empty = EmptyModifier.instance
            val baseModifier = modifier.then(empty)
            val color = SurfaceStyles.elevatedColor(size, alignment, composer)
            val density = composer.consume(CompositionKeys.density)
            // Converts `elevation` to pixels with the density just read from the composition. The
            // cast throws if that value is not a PixelDensity.
            val elevationPx = (density as PixelDensity).toPx(elevation)
            val surfaceModifier = SurfaceStyles.applySurface(baseModifier, state, color, shape, elevationPx)
            val ripple = Ripples.create(0.0F, 7, 0L, false)
            val clickableModifier = Clickables.clickable(surfaceModifier, argument, ripple, enabled, null, null, onClick, 24)
            val semantics = SemanticsLambda(22.toByte())
            val semanticsModifier = clickableModifier.then(SemanticsElement(semantics))
            val measurePolicy = BoxLayouts.measurePolicy(BoxAlignments.centerAlignment, true)
            val compositeKey = ComposeKeys.currentKey(composer)
            val locals = composer.currentLocals()
            val materialized = composer.materialize(semanticsModifier)
            composer.startNode()
            // Creates a node only on first insertion. On recomposition the existing node is reused
            // and only its properties are set.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            val keySetter = NodeSetters.setKey
            // Writes the key only when inserting or when the remembered value differs, so an
            // unchanged key causes no update.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                NodeKeys.update(compositeKey, composer, compositeKey, keySetter)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            ContentCalls.call(0, border, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
