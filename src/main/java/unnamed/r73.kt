package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The default coroutine dispatcher under the short name the shrunk code reads (r73.a). */
object r73 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
