package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Short names FlowFilter reads whose classes the tree does not show; each is the plainest value its
 * one use fits (FlowFilter kinds 8, 16 and 26).
 */

/** The static holder whose L(channel, element) sends an element on a channel, waiting for room (kind 8). */
object drc {
    @JvmStatic
    fun L(channel: SendChannel<Any?>, element: Any?) {
        channel.trySendBlocking(element)
    }

    /**
     * The plain title of ComposeUtils3's text block (its non-emphasized branch), in compiled call
     * form: the title in the theme's body style and primary text colour, at most [maxLines] lines, in
     * [modifier]. Bit 1 of [defaults] leaves maxLines unlimited, bit 2 the modifier empty (the
     * caller leaves both at their defaults). The original body is not shown.
     */
    @JvmStatic
    fun l(title: String, maxLines: Int, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val lines = if (defaults and 2 != 0) Int.MAX_VALUE else maxLines
        val base = if (defaults and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
        BasicTextComposable.text(title, base, AppTheme.colors(composer).primaryText, 0L, null, 0L, null, 0L,
            2, true, lines, 1, null, AppTheme.typography(composer).body, composer, 0, 0, 68912)
    }
}

/** The marker kind 8 sends first on its channel, before any item: (position, kind). */
data class tmb(@JvmField val a: Int, @JvmField val b: Int)

/** One item kind 8 sends on its channel: the item and its kind. */
data class vc4(@JvmField val a: Any?, @JvmField val b: Int)

/** The value kind 16 hands to its callback once the watched state turns true. */
enum class fwc { a }

/**
 * The alert toggle section's state (NotificationToggleUtils collects a TopicState) as kind 26
 * reads it: f is whether alerts are on.
 */
typealias ezb = TopicState

val TopicState.f: Boolean
    get() = notificationsEnabled

/** The alert toggle section's route once alerts are on: kind 26 resets the back stack to it. */
enum class bzb : Event { a }
