package unnamed

/** Hears that the profile state was reset. */
interface ProfileListener {
    fun onReset()
}
