package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A wrapper picked by [kind]: kind 29 is a back handler's callback that runs the click callback it
 * wraps (UiHelpers); kinds 25 and 28 are a semantics click action that runs the action it wraps
 * and reports the click handled (true; SelectionConfigurer); kind 2 is a flow of the values of the
 * flow it wraps, each passed on once while it stays the same (NavigationViewModel's shared route
 * flow).
 */
class FlowAdapter(@JvmField val source: Any?, @JvmField val kind: Byte) : Flow<Any?>, () -> Boolean {
    /** Runs the wrapped callback; as a click action the click is handled (the back handler drops the result). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Boolean {
        (source as () -> Any?).invoke()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (source as Flow<Any?>).distinctUntilChanged().collect(collector)
    }
}
