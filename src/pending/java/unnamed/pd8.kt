package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines' CoroutineScope(context) under the short name the shrunk code calls (pd8.b).
 * (PipelineLambda's pd8.y is Room's RxRoom.createFlowable, whose artifact room-rxjava2 is not on
 * the class path; not written here.)
 */
object pd8 {
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
