package unnamed

/*
 * The messages the content root handles on its message bus (ScreenSetupAction kind 0 registers one
 * handler for each). Child screens send the app-bar ones up to it (HandlerFragment,
 * ScrollTrackingFragment); the navigation sends the two made from routes (ActionDispatcher3). PlaybackMessage
 * and SettingsMessage, which it handles too, are the objects in ScreenMessages.kt.
 */

/** Brings the app bar back fully expanded, and the bottom bar with it unless the bar is hidden (AppBarExpandListener kind 0). */
class RefreshMessage : Message3 {
    companion object {
        /** The one the scroll-tracking page sends up after swapping in its error page (ViewEventHandler kind 0). */
        @JvmField val INSTANCE = RefreshMessage()
    }
}

/** The message route's text to show over the content: [first] with [second] (from a MessageRoute). */
class RouteMessage(@JvmField val first: String, @JvmField val second: String) : Message3

/** The prompt to register or sign in: [first] with [second] (from a RegisterRoute). */
class RegisterMessage(@JvmField val first: String, @JvmField val second: String) : Message3
