package unnamed

/**
 * The search feature's switches and activity: whether the remote config turned search off (the
 * kill switch), and the user's activity on the screen, counted until it is flushed.
 */
class EventRepository(private val killSwitch: () -> Boolean) {
    @Volatile
    var userActions: Int = 0
        private set

    fun isKillSwitchEnabled(): Boolean = killSwitch()

    fun onUserAction() {
        userActions++
    }

    fun flush() {
        userActions = 0
    }
}
