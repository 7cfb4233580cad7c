/*
 * Provides a shared animation spec and a composable Section that lays out a single box node and
 * renders a HintBox around the given content. Section runs inside a restart group. When its inputs
 * cannot have changed it skips to the group end; otherwise it creates or reuses the layout node
 * and sets the measure policy, locals, key hash and modifier. It then remembers a HintPositioner
 * keyed on a 4 dp spacing in pixels and a HintState keyed on a global lock. After the group
 * closes, it registers a RestartLambda so the section can recompose on its own.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer

abstract class ComposeSection {

    companion object {
        @JvmField
        val spring = SharedUtils3.createDefaultAnimationSpec(
            300,
            2,
            EasingCurves.standard
        )

        // Compiled composable: a box hosting a hint whose text is a string resource, wrapping the content
        @JvmStatic
        fun Section(content: ComposableContent, composer: UiComposer, changed: Int) {
            // This group must be closed by endRestartGroup at the end, whichever branch runs.
            composer.startRestartGroup(1033612924)
            // Bit 0 of changed is passed as the first argument. With changed = 18 the masked value
            // is 18 and the second argument is false; with changed = 2 it is 2, so the second
            // argument is true.
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                val text = StringResources.get(2131952163, composer)
                val containerAlignment = Alignments.containerAlignment
                val modifier = AlignModifier(containerAlignment)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false)
                val keyHash = CompositionKeys.currentKeyHash(composer)
                val locals = composer.currentLocals()
                // The modifier is materialized against the composer before the node starts.
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, ComposeConstants.setMeasurePolicy)
                Updaters.set(composer, locals, ComposeConstants.setLocals)
                val setKeyHash = ComposeConstants.setCompositeKeyHash
                // The key hash is written on insertion or when the remembered value differs from
                // the current key hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, ComposeConstants.setModifier)
                val spacing = HintMetrics.spacing
                val shape = HintBox.containerShape
                // Converts 4 dp with the current density, so a density change gives a different
                // pixel value.
                val spacingPx = (composer.consume(CompositionLocals.density) as DensityScope).roundToPx(4.0f)
                val spacingChanged = composer.changedInt(spacingPx)
                var positioner = composer.rememberedValue()
                val empty = UiComposer.Empty
                // A new positioner is built when the pixel spacing changed or nothing is
                // remembered yet; otherwise the remembered one is reused.
                if (spacingChanged || positioner === empty) {
                    positioner = HintPositioner(spacingPx)
                    composer.updateRememberedValue(positioner)
                }
                val hintPositioner = positioner as HintPositioner
                val hintContent = ComposableLambdas.remember(2059851063, HintText(text, 1), composer)
                val guard = SharedLocks.global
                // The remembered state is rebuilt when the guard instance changes or nothing is
                // remembered yet.
                val stateChanged = composer.changedBoolean(false) or composer.changedInstance(guard)
                var state = composer.rememberedValue()
                if (stateChanged || state === empty) {
                    state = HintState(guard)
                    composer.updateRememberedValue(state)
                }
                HintBox.render(hintPositioner, hintContent, state as HintState, null, false, content, composer, 100663344)
                // Closes the node started by startReusableNode above.
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The lambda keeps content and changed, so a recomposition of this scope calls
                // Section again with the same arguments.
                scope.updateScope = RestartLambda(content, changed, 5)
            }
        }
    }
}
