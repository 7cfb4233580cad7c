package unnamed

/** The user-interaction statistics the notification's player is built with (kind 0). */
class SmpAction(@JvmField val kind: Int) : UserInteractionStatistics
