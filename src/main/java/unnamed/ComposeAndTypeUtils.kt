package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Small helpers that the navigation view model, the HTTP error handler and the loading states call
 * as statics: a flow that passes on a value only when it changed, the 4xx test, and the 0..1 range of
 * a progress value.
 */
object ComposeAndTypeUtils {
    /** The 0..1 range a loading progress is shown in. */
    @JvmField
    val bounds1: ClosedFloatingPointRange<Float> = 0f..1f

    /** [flow] with repeats of the same value dropped (a StateFlow is returned as it is). */
    @JvmStatic
    fun <T> ensureWrapped(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** True for the client error statuses, 400 to 499. */
    @JvmStatic
    fun isClientErrorCode(code: Int): Boolean = code in 400..499
}
