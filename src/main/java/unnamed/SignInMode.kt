package unnamed

/**
 * How a sign-in ran: in the app's native screens (NativeSignInActivity), in the web flow, or
 * automatically in the background (SuspendTask2's auto sign-in). Three modes are indexed by
 * SignInModeMapping; the web mode's name is not shown by the code, only that a third exists.
 */
enum class SignInMode {
    NATIVE,
    WEB,
    AUTOMATIC
}
