package unnamed

/** A change of the signed-in user that the sign-out handler hears of. */
enum class AuthChange {
    SignedIn,
    SignedOut
}
