package unnamed

/**
 * Reports that the media service could not enter the foreground: the reason it tried, the player's
 * state then, and the platform's refusal. Runs with the app's use cases.
 */
class GlobalPlaybackError(
    val reason: ForegroundReason,
    val state: PlaybackState?,
    val exception: IllegalStateException,
    val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        AppLog.instance.tag("AndroidMediaService")
            .log("Foreground start refused (reason $reason, state $state): ${exception.javaClass.name}: ${exception.message}")
    }
}
