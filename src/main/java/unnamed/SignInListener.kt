package unnamed

/** Hears that the user cancelled the sign-in screen. */
interface SignInListener {
    fun onCancelled()
}
