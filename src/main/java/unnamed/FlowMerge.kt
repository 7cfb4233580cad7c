package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * A flow operator in the compiled form PlayerController2 builds it (upstream, action, kind). Kind 3
 * (the only one built in the tree) is onEach: every value of [upstream] is handed to [action] (the
 * player's FlowFilter kind 24, which sets the SMP volume for the muted state) and then passed on.
 */
class FlowMerge private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: Flow<*>, action: Any?, kind: Byte) : this(
        (upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)
    )
}
