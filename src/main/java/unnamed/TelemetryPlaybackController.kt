package unnamed

/**
 * A playback controller that one listener hears (TelemetryHub's controller constructor sets it).
 * The out-of-build `PlaybackController` is the scroll-state controller, another shape under the
 * same name, so TelemetryHub reads this type through an import alias. Handed in:
 * nothing in the tree builds one.
 */
interface TelemetryPlaybackController {
    var listener: PlaybackControllerListener?
}

/** Hears a playback controller's state. */
interface PlaybackControllerListener {
    fun onPlaybackStateChanged(state: PlaybackState)
}

/**
 * TelemetryHub's listener on its controller: the hub keeps the controller's latest state in its
 * second slot. The kind byte is the merged-class marker the caller passes (0); the original body
 * is not shown.
 */
class ControllerListener(@JvmField val hub: TelemetryHub, @JvmField val kind: Byte) : PlaybackControllerListener {
    override fun onPlaybackStateChanged(state: PlaybackState) {
        hub.second = state
    }
}
