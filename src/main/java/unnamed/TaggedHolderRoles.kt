package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/*
 * The role contracts TaggedHolder (a merged class) lists as supertypes. No other file of the tree
 * implements or calls them, so which member belongs to which contract is not shown: each
 * TaggedHolder override is declared in the contract whose name fits it best, and the contracts
 * with no TaggedHolder member left are markers.
 */

/** Says whether the holder's role is on (TaggedHolder: always). */
interface TagSource {
    fun isEnabled(): Boolean
}

interface Resettable

/** Told when what it presents is attached and detached (the controls' presenter re-adds or drops its listeners). */
interface Attachable {
    fun attached() {}

    fun detached() {}
}

interface Stoppable

interface Quittable

interface Runnable2

/** Told when an item of a menu is selected; true when the selection was handled. */
interface MenuListener {
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
}

/** The end of a stream of values: it completed, or failed with an error. */
interface Lifecycle {
    fun onComplete()

    fun onError(throwable: Exception?)
}

/** Gives the text to show or announce for the current state. */
interface Notifier {
    fun getMessage(): String
}

/**
 * Formats how long ago (or ahead) a timestamp is from a reference time. It is the relative-time
 * formatter MiscUtils4 picks per language (TimeAgoFormatter), under the name TaggedHolder writes.
 */
interface Finishable : TimeAgoFormatter {
    fun formatRelativeTime(timestampMs: Long, referenceTimestampMs: Long, longForm: Boolean): String

    override fun formatTimeAgo(now: Long, timestamp: Long, countLevels: Boolean): String =
        formatRelativeTime(timestamp, now, countLevels)
}

/**
 * Makes the engine object of a role (TaggedHolder wraps one bound to the application). The code
 * names this ContextProvider; the in-build ContextProvider is another class (the side menu's
 * context and inflater), so this contract carries its own name.
 */
interface EngineProvider {
    fun createEngine(): Any?
}
