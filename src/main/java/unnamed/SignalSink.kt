package unnamed

/** Hears the config loader's session signals: a new session, and updates and refreshes to schedule. */
interface SignalSink {
    fun startSession()

    fun scheduleUpdate()

    fun scheduleRefresh()
}
