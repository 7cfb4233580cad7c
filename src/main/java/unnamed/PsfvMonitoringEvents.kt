package unnamed

/*
 * The short-form video monitoring events ServiceHub.reportPlayerEvent turns into monitoring
 * events (psfv_play_error, psfv_play_start...), with the members it reads. A clip's error is
 * reported with content type "extract", as ContentLoad's load is.
 */

class PlayErrorEvent(@JvmField val contentId: String, @JvmField val errorType: String, @JvmField val errorId: String, @JvmField val errorDescription: String) : ScreenEvent {
    @JvmField val contentType: String = "extract"
}
class PlayStartEvent(@JvmField val contentId: String, @JvmField val contentType: String) : ScreenEvent
class ItemMissingEvent(@JvmField val missingItem: String) : ScreenEvent
class DisplayFailedEvent(@JvmField val reason: String?, @JvmField val detail: String?) : ScreenEvent
object DisplaySucceededEvent : ScreenEvent
object ScreenRequestedEvent : ScreenEvent
/** The clip screen's player was cleared (the Shorts handler reports CLEARED when the screen is dismissed). */
enum class PlayerEvent : ScreenEvent { CLEARED }
class PlaybackStoppedEvent(@JvmField val contentId: String) : ScreenEvent

/** A monitoring event: its name, its properties and when it happened. */
class AnalyticsEvent(@JvmField val name: String, @JvmField val properties: List<*>, @JvmField val timestamp: Long, flags: Int)

/** The properties of an event being built (ListBuilders.create / build). */
class ResultPage : ArrayList<Any?>()
