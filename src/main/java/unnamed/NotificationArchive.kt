// Stand-in for the few androidx.navigation3 members the alert toggle section calls
// (NotificationToggleUtils.NotificationToggleSection): Navigation 3 is not served here. BackStackList is
// its back stack (NavBackStack), Event its route key (NavKey), NotificationArchive.showNavigation its
// NavDisplay, CacheOption / TransitionLambda its default transition specs. The stand-in shows the top
// route's entry and hands the system back press to onBack while there is a route to go back to; it
// does not animate between entries (the specs are kept as Navigation 3's defaults, not run).
package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** A route key of the section's back stack. */
interface Event

/** The section's first route. */
enum class HomeRoute : Event {
    DEFAULT
}

/** The section's back stack: a snapshot list, so a push or pop recomposes the display. */
class BackStackList<T>(private val entries: SnapshotStateList<T> = mutableStateListOf()) : MutableList<T> by entries

/** The section's back action: pops the top route (kind 8). */
class BackStackLambda(@JvmField val backStack: BackStackList<*>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (backStack.isNotEmpty()) {
            backStack.removeAt(backStack.size - 1)
        }
    }
}

/** The forward (kind 9) and pop (kind 10) transition specs: Navigation 3's default cross-fade. */
class CacheOption(@JvmField val kind: Byte) : (Any?) -> ContentTransform {
    override fun invoke(scope: Any?): ContentTransform = fadeIn() togetherWith fadeOut()
}

/** The predictive-back pop transition spec (kind 7): Navigation 3's default cross-fade. */
class TransitionLambda(@JvmField val kind: Byte) : (Any?, Any?) -> ContentTransform {
    override fun invoke(scope: Any?, swipeEdge: Any?): ContentTransform = fadeIn() togetherWith fadeOut()
}

object NotificationArchive {
    /**
     * NavDisplay in its compiled call form: the entry provider gives, for the top route, the
     * composable content shown for it (a Function2 of the composer and changed flags).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showNavigation(
        backStack: List<*>,
        modifier: Any?,
        contentAlignment: Any?,
        onBack: Function0<*>,
        entryDecorators: Any?,
        sceneStrategy: Any?,
        sizeTransform: Any?,
        transitionSpec: Function1<*, *>,
        popTransitionSpec: Function1<*, *>,
        predictivePopTransitionSpec: Function2<*, *, *>,
        entryProvider: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startReplaceGroup(-1908436313)
        val top = backStack.lastOrNull()
        if (top != null) {
            composer.startMovableGroup(-1908436312, top)
            val content = (entryProvider as (Any?) -> Any?).invoke(top) as (Composer, Int) -> Unit
            content(composer, 0)
            composer.endMovableGroup()
        }
        BackHandlers.handle(null, false, backStack.size > 1, onBack, composer, 0, 3)
        composer.endReplaceGroup()
    }

    /**
     * The section's pending dialog in its compiled call form: a Material3 alert dialog with the
     * dialog's texts; confirm runs [onConfirm], dismissing runs [onDismiss].
     */
    @JvmStatic
    fun showDialog(dialog: NotificationStrings, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        NotificationDialogs.show(dialog, onConfirm, onDismiss, composer, changed)
    }
}
