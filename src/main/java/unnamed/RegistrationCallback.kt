package unnamed

/** Told the outcome of a push notification registration. */
interface RegistrationCallback {
    fun onEvent(response: RegistrationResponse)
}
