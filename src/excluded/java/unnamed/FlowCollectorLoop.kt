/*
 * Waits on a gesture dispatcher for Main-phase events forever. For events whose first item has
 * type 2, it launches follow-up work on event type 4 and signals completion on type 5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlowCollectorLoop(
    private val scope: CoroutineScope,
    private val onDone: ExecutionTracker,
) {
    suspend fun collect(dispatcher: GestureDispatcher) {
        var event = dispatcher.suspendForState(Phase.Main)
        // Never exits by itself; only cancellation or an exception ends the loop.
        while (true) {
            // Throws if items is empty; every other event type is ignored.
            if (event.items[0].type == 2) {
                when (event.eventType) {
                    4 -> {
                        scope.launch(block = DispatchLambda2(onDone, null, 2))
                    }
                    5 -> onDone.finish()
                }
            }
            event = dispatcher.suspendForState(Phase.Main)
        }
    }
}
