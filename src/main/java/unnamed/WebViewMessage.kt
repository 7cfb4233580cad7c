package unnamed

/**
 * A message from a web page's embedded player to the app (DelegatingAdapter.handleEvent): a URL for
 * the page's web view to load, or a player command (stop, play, a stats value, a progress update).
 * The tree shows no code that builds these messages from the page, nor the player's parameter
 * types for [PlayMessage.media], [StatsMessage.value] and [ProgressMessage.position]; those stay
 * untyped until the player that takes them is written.
 */
sealed interface WebViewMessage

/** Asks the page's web view to load [url]. */
data class LoadUrlMessage(val url: String) : WebViewMessage

/** Stops the player; ignored unless [requested]. */
data class StopMessage(val requested: Boolean) : WebViewMessage

/** Plays [media] from the web origin; ignored unless [requested]. */
data class PlayMessage(val requested: Boolean, val media: Any?) : WebViewMessage

/** A stats value for the player's stats to record under [name]. */
data class StatsMessage(val name: String, val value: Any?) : WebViewMessage

/** The playing position of the media [mediaId]. */
data class ProgressMessage(val mediaId: String, val position: Any?) : WebViewMessage
