package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The state a kind-13 ConfigurableHelper keeps (ConfigurableHelper(StateSource): `States.create(source)`). */
object States {
    /** A state that starts at the source's current value. */
    @JvmStatic
    fun create(source: StateSource): MutableStateFlow<Any?> = MutableStateFlow(source.value)
}

/**
 * The block a kind-13 ConfigurableHelper launches on its main scope (kind 11, in the compiled
 * suspend-lambda form UtilityHelpers.startCoroutineWithDefaults takes): it collects the source
 * and copies each value into the helper's state (its subject), until the scope ends.
 */
class ObserveBlock(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val source: StateSource,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private suspend fun observe() {
        val state = helper.subject as MutableStateFlow<Any?>
        source.collect { state.value = it }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { observe() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
