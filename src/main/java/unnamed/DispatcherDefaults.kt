package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app uses by default. */
object DispatcherDefaults {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
