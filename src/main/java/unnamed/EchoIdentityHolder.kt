package unnamed

/**
 * The Echo identity used when no account holder is signed in (SuspendTask2's analytics set-up):
 * signed out, with no user id, tokens, refresh date or personalisation, the same state EchoTracker
 * and EchoIdentityState fall back to.
 */
object EchoIdentityHolder {
    @JvmField
    val DEFAULT = EchoIdentityState(false, null, null, null, null, false)
}
