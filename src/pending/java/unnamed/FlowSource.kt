package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow built from a suspend block that emits to its collector (kotlinx.coroutines' flow { }):
 * what ClockSource.fromBlock gives PlayerController2 for the SMP player's playback events.
 */
class FlowSource(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
