package unnamed

import io.reactivex.Observable

/**
 * The identity state sources TrackerLambda kind 9 combines (owner cast; nothing in the tree builds
 * one, its owner hands it in): the user store's current value, the session store's updates and the
 * connectivity store's network types. [update] takes each combined state the stream hands on
 * (StateUpdateHandler).
 */
interface StateStreams {
    val userStore: StateStore
    val sessionStore: Updates
    val configStore: Values

    fun update(state: Any?)

    /** A store publishing its changes on [updates]. */
    interface Updates {
        val updates: Observable<*>
    }

    /** A store publishing its values on [values]. */
    interface Values {
        val values: Observable<*>
    }
}
