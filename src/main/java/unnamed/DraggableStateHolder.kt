package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

/**
 * foundation's DraggableState(onDelta) as the search bar builds it inline: each delta goes to
 * [onDelta]; a drag runs its block on [dragScope] under [mutatorMutex], so a higher-priority drag
 * cancels a running one.
 */
class DraggableStateHolder : DraggableState {
    lateinit var onDelta: (Float) -> Any?
    lateinit var dragScope: DragScope
    lateinit var mutatorMutex: MutatorMutex

    override fun dispatchRawDelta(delta: Float) {
        onDelta(delta)
    }

    override suspend fun drag(priority: MutatePriority, block: suspend DragScope.() -> Unit) {
        mutatorMutex.mutateWith(dragScope, priority, block)
    }
}
