/*
 * Exposes Dispatchers.IO under two fields; instance refers to the same dispatcher as shared.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking I/O. */
object IoDispatcher {
    @JvmField val shared: CoroutineDispatcher = Dispatchers.IO
    @JvmField val instance: CoroutineDispatcher = shared
}
