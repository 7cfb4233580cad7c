package unnamed

/** Whether the user is signed in, as the app's auth state changes report it. */
enum class AuthState {
    SIGNED_IN,
    SIGNED_OUT
}
