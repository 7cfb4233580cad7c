package unnamed

/** A TimedRefresher's settings: it refreshes once this many seconds have passed since its last update. */
class RefreshSettings(@JvmField val intervalSeconds: Int)
