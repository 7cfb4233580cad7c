package unnamed

/**
 * The player's state that BagAnalyticsTracker keeps for its AV events (its themeInfo): the values
 * AvParamsBuilder falls back to when an event's parameters do not give them, and those the
 * tracker's setters change.
 */
class EventQueue2 {
    @JvmField
    var autoMode: Boolean? = null

    @JvmField
    var playbackSpeed = 1f

    @JvmField
    var player: String? = null

    @JvmField
    var playerError: String? = null

    @JvmField
    var playerVersion: String? = null

    @JvmField
    var subtitle: Boolean? = null

    @JvmField
    var volume = 0

    @JvmField
    var title: String? = null

    @JvmField
    var category: String? = null

    @JvmField
    var muted = false

    @JvmField
    var viewMode = 0
}
