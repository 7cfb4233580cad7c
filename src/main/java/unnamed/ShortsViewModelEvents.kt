package unnamed

/*
 * The Shorts view model's clip events and the analytics events its handler (EventDispatcher2 kind 0)
 * makes of them, as the handler builds and reads them; only what it reads is written.
 */

/** The clip a collection item opens (ClipSelected). */
interface ClipRef

data class ClipSelected(@JvmField val clipRef: ClipRef, @JvmField val clipId: String) : ClipEvent
object ScreenDismissed : ClipEvent
data class ClipClicked(@JvmField val clipId: String, @JvmField val sequenceId: String) : ClipEvent
data class ClipClosed(@JvmField val clipId: String, @JvmField val sequenceId: String) : ClipEvent
data class PlaybackStopped(@JvmField val clipId: String) : ClipEvent
data class MuteRequested(@JvmField val muteEnabled: Boolean) : ClipEvent
data class MuteSetRequested(@JvmField val muteEnabled: Boolean, @JvmField val clipId: String) : ClipEvent
data class ShareClicked(@JvmField val clipId: String) : ClipEvent
data class ShareTapped(@JvmField val clipId: String) : ClipEvent
data class ScrubForward(@JvmField val clipId: String) : ClipEvent
data class ClipPlayed(@JvmField val clipId: String) : ClipEvent
object Refresh : ClipEvent
data class SlotSelected(@JvmField val index: Int) : ClipEvent

data class WrapPageOnwardTappedEvent(val buttonText: String)
data class WrapPageImpressedEvent(val wrapPagePosition: Int, val totalPages: Int)
data class PlayerImpressionEvent(override val clipId: String, val position: Int, val totalVideos: Int, val recAlg: String?) : ClipIdHolder
data class ClipOpenedEvent(override val clipId: String) : ClipIdHolder
data class MuteEnabledEvent(override val clipId: String) : ClipIdHolder
data class MuteDisabledEvent(override val clipId: String) : ClipIdHolder
data class ShareClickedEvent(override val clipId: String) : ClipIdHolder
data class MuteClip(override val clipId: String) : ClipIdHolder
data class UnmuteClip(override val clipId: String) : ClipIdHolder
data class ClipPlayedEvent(override val clipId: String) : ClipIdHolder
data class ShareButtonTappedEvent(override val clipId: String) : ClipIdHolder

/** What is selected on the Shorts screen: a clip (SelectionState.NONE: none). */
data class ClipSelection(@JvmField val clipId: String) : SelectionState

/** The Shorts sound: muted, and the mute the user last asked for (pending). */
data class MuteState(@JvmField val muted: Boolean, @JvmField val pending: Boolean)

/** Where the Shorts screen's items come from. */
interface ContextSource

/** A context source over [holder]: the handler sets the slot a selected clip continues at. */
class BoundContextSource(@JvmField val holder: kotlinx.coroutines.flow.MutableStateFlow<Any?>) : ContextSource

/** A selected clip's continuation: its key and the slot it continues at. */
data class ContinuationSink(@JvmField val key: Int, @JvmField val slot: Int)
