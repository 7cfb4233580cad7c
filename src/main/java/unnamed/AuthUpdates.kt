package unnamed

/** The shared auth-state changes dispatched when the sign-in state flips. */
object AuthUpdates {
    @JvmField
    val signedIn = AuthStateChanged(AuthState.SIGNED_IN)
}
