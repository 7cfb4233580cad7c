package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow built from a suspend block that emits to its collector (kotlinx.coroutines' flow { }):
 * what ClockSource.fromBlock gives PlayerController2 for the SMP player's playback events.
 */
class FlowSource(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block) {
    /**
     * The compiled form HttpErrorHandler.runWithRetry builds it in (`new Flow(block, 8)` in the
     * first commit, a merged flow class whose kind 8 is the plain flow builder).
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit, kind: Byte) : this(block)
}
