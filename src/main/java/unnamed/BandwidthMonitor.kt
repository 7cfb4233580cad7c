package unnamed

/**
 * The name ActionDispatcher4's kind 21 gives its target: the player's progress rate checker, which
 * builds that dispatcher over itself and hands it each progress event.
 */
typealias BandwidthMonitor = ProgressRateChecker
