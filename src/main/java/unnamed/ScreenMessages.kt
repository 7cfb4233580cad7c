package unnamed

/**
 * The screens' own messages that carry nothing but their kind, sent on the fragments' message bus
 * (MessageHandlerMap) and handled by the owner registered for their class.
 */

/** Something on the page changed; the top-level screen and the article pager refresh on it. */
object ChangeMessage : Message3

/** The sender asks to be closed (the sign-in prompt's close and "why sign in" actions). */
object CloseMessage : Message3

/**
 * Open the settings screen (the page's settings event); the content root brings back the app bar and
 * the bottom bar on it, hidden or not (AppBarExpandListener kind 3).
 */
object SettingsMessage : Message3

/**
 * Open the playback screen (the page's playback event); the content root hides the app bar and the
 * bottom bar on it (AppBarExpandListener kind 2).
 */
object PlaybackMessage : Message3

/** Go back to the default stack, then open [request]'s article when there is one. */
data class BackMessage(@JvmField val request: ArticleRequest?) : Message3
