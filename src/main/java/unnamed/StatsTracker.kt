package unnamed

/**
 * The stats side of the alerts configuration and the player's dependencies: it carries the
 * AnalyticsSender that MenuItemHandler's settings cog tracks through (EventTracking.track on
 * statsTracker.eventTracker) and that TaggedWrapper hands to the player's StatsSession.
 * Not shown: who builds it (no constructor call in the tree) and the older sender's
 * track(app, action, name, labels, extra) form that TaskRunnable's set-aside types 7 and 8 call.
 */
class StatsTracker(@JvmField val eventTracker: AnalyticsSender)
