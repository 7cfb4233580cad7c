package unnamed

/*
 * MediaItem's live flag and consumption-mode code in the call form the BAG tracker
 * (BagAnalyticsTracker) uses, as Java callers (EchoTracker) read them: the properties themselves.
 */

fun MediaItem.isLive(): Boolean = isLive

fun MediaItem.consumptionModeCode(): Int = consumptionModeCode
