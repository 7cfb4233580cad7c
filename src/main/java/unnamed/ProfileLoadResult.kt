package unnamed

/**
 * What the auth toolkit's profile loader hands ProfileSessionHandler.handleResult (the sign-in
 * service is a stand-in: nothing in the tree loads profiles, so no result is made here): the
 * account's profile list ([lt4]), a profile selection ([nt4]), a refreshed account ([mt4]) or a
 * failure that forces a sign-out ([ot4]).
 */
sealed interface ProfileLoadResult

/** The signed-in account's profiles were loaded. */
data class lt4(@JvmField val a: ProfileAccount) : ProfileLoadResult

/** The account's profiles were reloaded for display (no selection). */
data class mt4(@JvmField val a: ProfileAccount) : ProfileLoadResult

/** A profile selection: the account and whether switching is allowed. */
data class nt4(@JvmField val a: ProfileSelection) : ProfileLoadResult

/** Loading failed; the handler signs out with the error. */
data class ot4(@JvmField val a: Throwable) : ProfileLoadResult
