package unnamed

/** A tap paused the clip (PlayToggleAction); the first commit's Shorts event handler reads it as PauseTapped. */
data class ClipPausedEvent(val clipId: String) : ClipEvent

/** A tap played the clip again (PlayToggleAction); the event handler's PlayTapped. */
data class ClipResumedEvent(val clipId: String) : ClipEvent
