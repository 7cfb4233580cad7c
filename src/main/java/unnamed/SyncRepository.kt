package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A repository that keeps a local source in step with a remote one, working in [context] and
 * answering its callers in [callerContext] (TaggedHolder2's provider role builds a new one on every
 * get()). Nothing in the tree calls a member of it.
 */
class SyncRepository(
    @JvmField val localSource: LocalSource,
    @JvmField val context: CoroutineContext,
    @JvmField val callerContext: CoroutineContext,
    @JvmField val remoteSource: RemoteSource,
)
