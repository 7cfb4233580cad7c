package unnamed

/**
 * Reacts to the auth state changes (SwitchFunction12 kind 4): a sign-out is recorded with its
 * [tracker] and turned into a signed-out action; a sign-in into the signed-in action.
 */
interface SignOutHandler {
    val tracker: AuthTracker
}

/** Receives the auth actions SwitchFunction12 kind 4 makes from the auth changes. */
fun interface AuthActionSink {
    fun invoke(action: AuthAction)
}

/** Records an auth event (a sign-out: "signout") under its action name. */
interface AuthTracker {
    fun record(action: String)

    companion object {
        /**
         * The compiled call with default arguments (the mask tells which were left out): records
         * [action] with [tracker]; the defaulted arguments are not shown.
         */
        @JvmStatic
        fun record(tracker: AuthTracker, action: String, @Suppress("UNUSED_PARAMETER") defaults: Int) {
            tracker.record(action)
        }
    }
}
