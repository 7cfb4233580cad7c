package unnamed

/**
 * A failure of the auth toolkit's profile flow that forces a sign-out (ProfileSessionHandler catches
 * it around handleResult). What throws it is not shown in the tree.
 */
open class ForcedSignOutException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
