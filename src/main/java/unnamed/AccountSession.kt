package unnamed

import java.util.concurrent.Future

/**
 * The signed-in account's session as the profile picker refreshes it (ActionRef kind 11): whether it
 * needs a refresh, and the refresh call. Handed in by the sign-in toolkit (not rebuilt).
 */
interface AccountSession {
    fun needsRefresh(): Future<*>

    fun refresher(): SessionRefresh
}

/** A session refresh call; [execute] runs it and may throw SessionException. */
fun interface SessionRefresh {
    fun execute(): Any?
}

/** What receives account events (ActionRef kind 21 posts the account-changed app event for it). */
interface AccountEventsHost
