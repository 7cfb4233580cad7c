package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle event a fragment's view lifecycle is moved by (FocusHandler variant 17 maps an
 * item to one through its event source).
 */
typealias Deferrable = Lifecycle.Event

/** A fragment's view lifecycle: its view's lifecycle owner ([Fragment.getViewLifecycleOwner]). */
fun Fragment.viewLifecycle(): FragmentViewLifecycle = FragmentViewLifecycle(this)

/**
 * A fragment's view lifecycle as FocusHandler variant 17 reads it: the view's lifecycle owner,
 * whose lifecycle is the registry events are handed to.
 */
class FragmentViewLifecycle(private val fragment: Fragment) : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = fragment.viewLifecycleOwner.lifecycle

    /** The view's lifecycle owner exists once the view is created; reading it fails before that. */
    fun initialize() {
        fragment.viewLifecycleOwner
    }

    val registry: ViewLifecycleRegistry
        get() = ViewLifecycleRegistry(lifecycle)
}

/** The view lifecycle's registry: its current state, and the events handed to it. */
class ViewLifecycleRegistry(private val lifecycle: Lifecycle) {
    /** The current state, as the app's [LifecycleState] (same order as Lifecycle.State). */
    val state: LifecycleState
        get() = LifecycleState.values()[lifecycle.currentState.ordinal]

    /** Moves the view lifecycle by [event] (a fragment's view lifecycle is a LifecycleRegistry). */
    fun handleEvent(event: Deferrable) {
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
    }
}
