package unnamed

/**
 * An error of the media service for the app to record: the service could not enter the foreground
 * for [event] while the player was [state].
 */
class GlobalPlaybackError(val event: PlaybackEvents, val state: PlaybackState?, val cause: Exception, val kind: Byte) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        AppLog.instance.tag("Playback").log("Foreground start for $event failed while $state: $cause")
    }
}
