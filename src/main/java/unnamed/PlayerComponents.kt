package unnamed

/** Parts of the media player, or of a feature built like it. */
class PlayerComponents(val first: Any? = null, val second: Any? = null, val third: Any? = null) {
    var playerConfig: Any? = null
    var analytics: AnalyticsClient? = null
    var player: Any? = null

    /** The player as the media services see it (a PlayerController), set by the PlayerFactory. */
    var sessionPlayer: PlayerController? = null

    fun player(): Any? = sessionPlayer ?: player
}
