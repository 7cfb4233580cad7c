package unnamed

import io.reactivex.functions.Function3

/**
 * Combines the incoming (user and session ids, online) pair with the first value of each store
 * (TrackerLambda kind 9, role 11: `Functions.toFunction(ZipCombiner(ids, isOnline, 11))` over
 * the user store, the session updates and the connected flag). The combined body is not shown: it
 * gives the five values as one IdentityState, so distinctUntilChanged drops an unchanged state.
 */
class ZipCombiner(
    @JvmField val ids: UserIdAndSessionId,
    @JvmField val isOnline: Boolean,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, IdentityState> {
    override fun apply(user: Any, session: Any, connected: Any): IdentityState =
        IdentityState(ids, isOnline, user, session, connected as Boolean)
}

/** One combined identity state (ZipCombiner's result). */
data class IdentityState(
    val ids: UserIdAndSessionId,
    val isOnline: Boolean,
    val user: Any?,
    val session: Any?,
    val connected: Boolean,
)
