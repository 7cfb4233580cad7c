package unnamed

/**
 * The effect ComposeBooleanEffect (UiHelpers2) launches keyed on its state, in the compiled form
 * of a suspend lambda (invoked with the effect's coroutine scope and a continuation): it hands the
 * state to onEvent, then to onChanged, and completes without suspending. Built as
 * `BooleanEffectBlock(state, onChanged, onEvent, null, 2)`; the null is the continuation slot of a
 * not yet started lambda and 2 the merged lambda's kind.
 */
class BooleanEffectBlock(
    private val state: Boolean,
    private val onChanged: Function1<Any?, Any?>?,
    private val onEvent: Function1<Any?, Any?>,
    private val completion: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onEvent.invoke(state)
        onChanged?.invoke(state)
        return Unit
    }
}
