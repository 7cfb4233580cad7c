package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Follows whether a composable's lifecycle host is resumed (LambdaDispatcher2 kind 14): [state]
 * is the host's latest lifecycle state, and [update] runs after every change. The reaction to a
 * change is the tracker's own (it is handed in; nothing in the tree makes one), so [update] is
 * abstract.
 */
abstract class ResumeTracker {
    @JvmField
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED

    abstract fun update()
}
