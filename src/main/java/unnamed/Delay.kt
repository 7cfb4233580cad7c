package unnamed

/**
 * A delay before (and between) runs of a scheduled task: the player's Interval, under the names the
 * heartbeat scheduler and DelegatingAdapter2.postDelayed give it.
 */
typealias Delay = Interval

typealias DelayDuration = Interval
