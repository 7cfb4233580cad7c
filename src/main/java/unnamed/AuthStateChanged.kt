package unnamed

/** The user's auth state became [state]; dispatched inside an AuthAction. */
data class AuthStateChanged(val state: AuthState)
