package unnamed

/**
 * The configuration an alerts page's router holds (MenuItemHandler kind 2: the settings cog of
 * My Alerts reports its "open settings" event to [statsTracker]).
 */
class AlertsConfiguration(@JvmField val statsTracker: StatsTracker)
