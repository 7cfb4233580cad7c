package unnamed

import androidx.compose.runtime.State

/**
 * The state holder TaggedWrapper2's default kind reads (payload.state.value, handed to a
 * StateObserver): another shape than the player's StateHolder (whose state is its last media
 * progress). TaggedWrapper2 reaches it through an import alias. Handed in, so an interface.
 */
interface ObservedStateHolder {
    val state: State<*>
}
