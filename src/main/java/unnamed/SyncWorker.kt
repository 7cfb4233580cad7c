/*
 * Runs, for each value collected from the flow, one action picked by the variant byte, with target
 * cast to that variant's type and the emitted value as arg. Variants with no branch here do
 * nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as ChannelHost
import unnamed.LoadStateIdle as InitialLoadState
import unnamed.SearchErrorReason as StatusReason

class SyncWorker(
    val target: Any?,
    val variant: Byte,
) : ChannelHost<Any?> {
    /**
     * Each variant selects one action on target and arg. The library roles are in SyncWorker.library.kt,
     * the app roles not joined (3, 10, 16) in SyncWorker.roles.kt.
     */
    override suspend fun emit(arg: Any?): Unit = when (variant.toInt()) {
        6 -> {
            // The sync runs only when the controller's current state is not SyncSkipped.
            val skipFetch = (target as SyncController).stateSource.currentState() is SyncSkipped
            if (skipFetch) Unit else {
                val mainSingleFlightTask = true
                (target as SyncController).sync(mainSingleFlightTask)
                Unit
            }
        }
        8 -> {
            val iterator = (target as WordPressQueryFeature).listeners.iterator()
            // An empty listener collection returns normally; any element makes it throw.
            if (iterator.hasNext()) throw IteratorErrors.unexpectedElement(iterator)
            Unit
        }
        9 -> {
            // Any Number is narrowed to Float, so an Int 1 becomes 1.0f.
            val volume = (arg as Number).toFloat()
            val stack = target as FloatStateHolder
            stack.state.update(volume)
            Unit
        }
        15 -> {
            val killSwitch = arg as Boolean
            val trim = target as SearchViewModel
            // A false value does nothing, and a true value is ignored while the UI already shows
            // the KillSwitchEnabled error.
            if (killSwitch && trim.uiState.getValue() != SearchStateError(StatusReason.KillSwitchEnabled)) {
                trim.showError(StatusReason.KillSwitchEnabled)
                val loading = trim.loadTracker
                loading.active = false
                loading.count = 0
                val stateCell = loading.state
                // Retry until the reset state is stored
                do {
                    val current = stateCell.getValue()
                } while (!stateCell.compareAndSet(current, InitialLoadState))
                trim.updateQuery("")
            }
            Unit
        }
        17 -> {
            (arg as suspend (Any?) -> Any?).invoke((target as ScopeHolder).value)
            Unit
        }
        else -> Unit
    }
}

