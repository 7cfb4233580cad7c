/*
 * Renders a screen as a box node that first emits `content` and then, nested inside the same box,
 * a multi-content layout holding `header` and a footer wrapped with a remembered offset. Before it
 * emits any node it remembers a coroutine scope, a PlaybackAnimator and a SpatialOffset. The
 * layout policy later combines the sizes, the spacing, the offset and the animator. Remembered
 * values are read by position from the composer, so the rememberedValue calls must run in the same
 * order on every composition.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
class ComposeScreenLambda(
    val state: PlaybackController,
    val content: Function2<Any?, Any?, Any?>,
    val header: RestartableComposableLambda,
    val startSize: Float,
    val endSize: Float,
    val spacing: Int,
    val footer: RestartableComposableLambda
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeContext
        val changed = (changedArg as Number).toInt()
        // The body runs only when shouldExecute agrees. Its second argument is false exactly when
        // the low two bits equal 2: changed = 2 gives false, while 0 or 3 give true. When
        // shouldExecute declines, the whole group is skipped.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var scopeValue = composer.rememberedValue()
            val empty = Composer.Empty
            // The scope is created once with an empty coroutine context and reused on every later
            // recomposition.
            if (scopeValue === empty) {
                scopeValue = ScopeFactory.create(kotlin.coroutines.EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CompositionScope
            val token = MotionToken.DefaultSpatial
            val animatorSpec = AnimationSpecs.specFor(token, composer)
            val offsetSpec = AnimationSpecs.specFor(token, composer)
            val state = this.state
            // The animator is rebuilt whenever the state or the scope differs from the last
            // composition. `or` does not short-circuit, so both changed checks always run and keep
            // the composer's slots aligned.
            val animatorInputsChanged = composer.changed(state) or composer.changed(scope)
            var animatorValue = composer.rememberedValue()
            if (animatorInputsChanged || animatorValue === empty) {
                animatorValue = PlaybackAnimator(state, scope, animatorSpec)
                composer.updateRememberedValue(animatorValue)
            }
            val animator = animatorValue as PlaybackAnimator
            var offsetValue = composer.rememberedValue()
            // The offset has no inputs, so it is created once and kept even if the motion spec
            // changes.
            if (offsetValue === empty) {
                offsetValue = SpatialOffset(offsetSpec)
                composer.updateRememberedValue(offsetValue)
            }
            val offset = offsetValue as SpatialOffset

            // Outer box node that hosts the content lambda
            val boxPolicy = BoxPolicies.policy(Alignments.origin, false)
            val boxKeyHash = NodeUtils.compositeKeyHash(composer)
            val boxLocals = composer.currentLocalMap()
            val emptyModifier = EmptyModifier.instance
            val boxModifier = composer.materialize(emptyModifier)
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = UiNode.factory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setPolicy
            Updaters.set(composer, boxPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(composer, boxLocals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on first insertion, or when it differs from the stored
            // value.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, boxModifier, setModifier)
            // Content is emitted with no changed flags and before the inner layout, so its nodes
            // come first inside the box.
            content.invoke(composer, 0)

            // Inner multi-content layout with the header and the footer
            val footerLambda = ComposeHelpers.rememberLambda(509386037, ComposableBlock(footer, offset, 9), composer)
            val contents = kotlin.collections.a.h(arrayOf<Function2<*, *, *>>(header, footerLambda))
            val layoutModifier = LayoutUtils.wrap(
                SemanticsModifiers.semantics(
                    ComposeHelpers.withState(
                        SizeModifiers.withFlags(SizeModifiers.fillFraction(emptyModifier, 1.0f), 2),
                        state,
                        false
                    ),
                    false,
                    SemanticsBlock(6)
                )
            )
            val startSize = this.startSize
            val startChanged = composer.changedFloat(startSize)
            val endSize = this.endSize
            val sizesChanged = startChanged or composer.changedFloat(endSize)
            val spacing = this.spacing
            // The policy is rebuilt when a size, the spacing or the animator instance changes. The
            // offset is not compared because it is remembered once and never replaced.
            val policyInputsChanged =
                sizesChanged or composer.changedInt(spacing) or composer.changedInstance(animator)
            var policyValue = composer.rememberedValue()
            if (policyInputsChanged || policyValue === empty) {
                policyValue = PlaybackLayoutPolicy(startSize, endSize, offset, spacing, animator)
                composer.updateRememberedValue(policyValue)
            }
            val policy = policyValue as MultiLayoutPolicy
            val combined = LayoutCombiner.combine(contents)
            val policyChanged = composer.changed(policy)
            var layoutPolicyValue = composer.rememberedValue()
            // The adapter is recreated only when the policy object changes, so an unchanged policy
            // keeps the same LayoutPolicy.
            if (policyChanged || layoutPolicyValue === empty) {
                layoutPolicyValue = MultiLayoutPolicyAdapter(policy)
                composer.updateRememberedValue(layoutPolicyValue)
            }
            val layoutPolicy = layoutPolicyValue as LayoutPolicy
            val layoutKeyHash = NodeUtils.compositeKeyHash(composer)
            val layoutLocals = composer.currentLocalMap()
            val materializedLayout = composer.materialize(layoutModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, layoutPolicy, setPolicy)
            Updaters.set(composer, layoutLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != layoutKeyHash) {
                KeyHashUpdater.update(layoutKeyHash, composer, layoutKeyHash, setKeyHash)
            }
            Updaters.set(composer, materializedLayout, setModifier)
            combined.invoke(composer, 0)
            // The first endNode closes the inner layout and the second closes the outer box;
            // dropping either would leave the node tree unbalanced.
            composer.endNode(true)
            composer.endNode(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
