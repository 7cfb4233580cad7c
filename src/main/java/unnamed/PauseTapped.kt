package unnamed

/** A tap paused the clip (PlayToggleAction); the first commit's Shorts event handler (EventDispatcher2 kind 0) reads it. */
data class PauseTapped(@JvmField val clipId: String) : ClipEvent

/** A tap played the clip again (PlayToggleAction); the event handler's PlayTapped. */
data class PlayTapped(@JvmField val clipId: String) : ClipEvent
