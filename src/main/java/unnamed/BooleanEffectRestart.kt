package unnamed

import androidx.compose.runtime.Composer

/** Recomposes ComposeBooleanEffect with the arguments of its last run (the block of its restart scope). */
class BooleanEffectRestart(
    private val state: Boolean,
    private val onEvent: Function1<Any?, Any?>,
    private val onChanged: Function1<Any?, Any?>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ComposeBooleanEffect(state, onEvent, onChanged, composer, ComposeNodeOps.updateChangedFlags(changed or 1), defaults)
    }
}
