package unnamed

/**
 * An action handed to the auth state's sink (AuthActionSink, the profile callbacks): the event it
 * carries, an AuthStateChanged (SwitchFunction12 kind 4, ProfileSessionHandler.forceSignOut) or the
 * profile list a profile result gives (ProfileSessionHandler). Nothing in the tree reads the event
 * back; the sink that does is not shown.
 */
data class AuthAction(@JvmField val event: Any?) {
    companion object {
        /**
         * The sign-in action, as the automatic sign-in records it with the sign-in tracker
         * (SuspendTask2 mode 1): the user's auth state became signed in.
         */
        @JvmField
        val SIGN_IN = AuthAction(AuthUpdates.signedIn)
    }
}
