package unnamed

/**
 * What DelegatingAdapter.handleEvent drives from a web page's embedded player messages: the page's
 * web view holder ([host]) loads requested URLs, and the page's player controller ([controller])
 * takes the player commands. Nothing in the tree makes a DelegatingAdapter around one, so the
 * binding is handed in; its parts are what handleEvent reads.
 */
interface WebPlayerBinding {
    val host: Host
    val controller: Controller

    /** The page's web view holder. */
    interface Host {
        val holder: WebViewContainer
    }

    /** The page's player and what runs once its playback starts. */
    interface Controller {
        val player: Player
        val onPlaybackStarted: (() -> Unit)?
    }

    /** The embedded player: its commands, its stats and its progress. */
    interface Player {
        val stats: Stats

        fun stop()

        fun setOrigin(origin: PlayerOrigin)

        fun play(media: Any?)

        fun updateProgress(mediaId: String, position: Any?)
    }

    /** The player's stats: named values and page events. */
    interface Stats {
        fun send(event: PlayerStatsEvent)

        fun record(name: String, value: Any?)
    }
}
