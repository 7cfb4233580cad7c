package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [block] so that it runs on a [BlockScope] built from [owner] and the calling scope's context.
 */
fun scopedBlock(
    block: suspend BlockScope.() -> Unit,
    owner: BlockOwner
): suspend CoroutineScope.() -> Unit = {
    BlockScope(owner, this.coroutineContext).block()
}
