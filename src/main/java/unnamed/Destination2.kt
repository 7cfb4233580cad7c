package unnamed

/**
 * The message format a BAG view mode's events are sent in (BagAnalyticsTracker.dispatchEvents):
 * kind 0 one activity message, 1 a v1 message per label, 2 a v2 message per label.
 */
class Destination2(@JvmField val kind: Int)
