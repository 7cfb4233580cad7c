package unnamed

/** Told when a scroll has settled (ScrollIdleListener). */
fun interface IdleCallback {
    fun onIdle()
}
