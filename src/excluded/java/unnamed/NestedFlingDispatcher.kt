/*
 * Passes fling velocities up to an ancestor node. Pre-fling goes to the primary connection's
 * parent when it has one and otherwise to the secondary connection. Post-fling goes only to that
 * parent. Either call returns a FlingVelocity built from 0L when there is no receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class NestedFlingDispatcher {
    internal var primaryConnection: FlingNode? = null
    internal var secondaryConnection: FlingNode? = null

    internal var coroutineScope: CoroutineScope? = null
    /**
     * Reads coroutineScope on every call, so a later assignment to coroutineScope is picked up
     * unless this provider is itself replaced.
     */
    internal var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    suspend fun preFling(velocity: FlingVelocity, available: FlingVelocity): FlingVelocity {
        return if (primaryConnection?.parentNode() == null) {
            secondaryConnection?.onPreFling(velocity, available) ?: FlingVelocity(0L)
        } else {
            primaryConnection?.parentNode()?.onPreFling(velocity, available) ?: FlingVelocity(0L)
        }
    }

    suspend fun postFling(velocity: FlingVelocity): FlingVelocity =
        primaryConnection?.parentNode()?.onPostFling(velocity) ?: FlingVelocity(0L)

    /**
     * Returns the [CoroutineScope] of the nested scroll connection when available.
     * If the scopeProvider isn't attached, this can't be used and the caller will crash.
     */
    internal fun requireNestedScrollScope(): CoroutineScope =
        scopeProvider()?.let {
            it
        }
            ?: Preconditions2.throwIllegalState(
                "in order to access " +
                    "nested coroutine scope " +
                    "you need to attach dispatcher " +
                    "to the `Modifier.nestedScroll` first.",
            )
}
