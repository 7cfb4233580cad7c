package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A lifecycle owner whose state follows its parent's, capped at [i] (ComposeUtils3's
 * rememberDisplayState remembers one per parent owner; FlowFilter kind 17 sets the cap and applies
 * it with [a]). The served lifecycle-runtime-compose (2.9.2) has no such owner, so the app keeps
 * its own. [parentState] is the parent's state as the parent observer (ParentLifecycleEffect kind 14) reports it;
 * until it reports, the owner stays INITIALIZED.
 */
class CappedLifecycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    /** The highest state this owner may reach; null leaves it uncapped. */
    @JvmField
    var i: Lifecycle.State? = null

    @JvmField
    var parentState: Lifecycle.State = Lifecycle.State.INITIALIZED

    /** Moves this owner to the parent's state, held down to the cap. */
    fun a() {
        val cap = i ?: Lifecycle.State.RESUMED
        val target = if (parentState < cap) parentState else cap
        // A lifecycle that never started cannot be destroyed.
        if (target == Lifecycle.State.DESTROYED && registry.currentState == Lifecycle.State.INITIALIZED) {
            return
        }
        registry.currentState = target
    }
}
