package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AuthToolkitUtils.stateContent / toggleableContent's state modifier (the original body is not
 * shown): after the anchor, while the content is attached it collects the state's flow and hands
 * each value to [update]; when the content leaves, [reset] runs (when given). The content reads
 * the flow's current value as its state description, and a click hands it to [callback] (a
 * Function1 of the value, or a Function0).
 */
object EffectHelpers {
    @JvmStatic
    fun stateModifier(
        anchor: Modifier,
        flow: StateFlow<*>,
        update: suspend (Any?) -> Unit,
        reset: (suspend () -> Unit)?,
        callback: Function<*>,
    ): Modifier = anchor
        .then(StateElement(flow, update, reset))
        .semantics { stateDescription = flow.value.toString() }
        .clickable { click(callback, flow.value) }

    @Suppress("UNCHECKED_CAST")
    private fun click(callback: Function<*>, value: Any?) {
        if (callback is Function0<*>) callback.invoke() else (callback as (Any?) -> Any?).invoke(value)
    }

    private class StateElement(
        val flow: StateFlow<*>,
        val update: suspend (Any?) -> Unit,
        val reset: (suspend () -> Unit)?,
    ) : ModifierNodeElement<StateNode>() {
        override fun create() = StateNode(flow, update, reset)

        override fun update(node: StateNode) {
            val changed = node.flow !== flow
            node.flow = flow
            node.update = update
            node.reset = reset
            if (changed && node.isAttached) node.restart()
        }

        override fun equals(other: Any?) =
            other is StateElement && other.flow === flow && other.update === update && other.reset === reset

        override fun hashCode() = flow.hashCode()
    }

    private class StateNode(
        var flow: StateFlow<*>,
        var update: suspend (Any?) -> Unit,
        var reset: (suspend () -> Unit)?,
    ) : Modifier.Node() {
        private var job: Job? = null

        override fun onAttach() {
            launchCollect()
        }

        fun restart() {
            val old = job
            launchCollect()
            old?.cancel()
        }

        private fun launchCollect() {
            job = coroutineScope.launch {
                val own = coroutineContext[Job]
                try {
                    flow.collect { update(it) }
                } finally {
                    if (job === own) reset?.let { withContext(NonCancellable) { it() } }
                }
            }
        }
    }
}
