package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The context WelredorStartupHandler turns its running startup jobs into Completables with. Which
 * dispatcher the SDK used is not shown in the tree: Dispatchers.Default, as the name says.
 */
object RxContexts {
    @JvmField
    val DEFAULT: CoroutineContext = Dispatchers.Default
}
