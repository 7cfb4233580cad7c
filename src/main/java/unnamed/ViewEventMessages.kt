package unnamed

import kotlinx.parcelize.Parcelize

/*
 * The scroll-tracking page's messages and route that only its handlers (ViewEventHandler kinds 1, 3
 * and 6) name, written from them: nothing in the tree sends them.
 */

/** Asks the page's scroll tracker to track [url] (ViewEventHandler kind 1). */
class AudienceFacingPageUrlMessage(@JvmField val url: AudienceFacingPageUrl) : Message3, ViewEvent

/** On: the page's bus takes a PlaybackMessage; off: a SettingsMessage (ViewEventHandler kind 6). */
class ToggleMessage(@JvmField val enabled: Boolean) : Message3

/** The route ViewEventHandler kind 3 dispatches for the page the reader is at. */
@Parcelize
data class ScrollStateAction(override val url: String) : Route(url)
