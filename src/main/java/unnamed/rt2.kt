package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO coroutine dispatcher under the short name the shrunk code reads (rt2.i). */
object rt2 {
    @JvmField
    val i: CoroutineDispatcher = Dispatchers.IO
}
