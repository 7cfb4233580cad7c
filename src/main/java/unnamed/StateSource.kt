package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The source a kind-13 ConfigurableHelper observes: a state that changes over time, with its
 * current value (States.create starts the helper's own state from it) and its changes (the
 * ObserveBlock the helper launches copies each into that state). The generic
 * StateSource<ComposePlayerState> of DeferredAction2, outside the cluster, is Compose's State there.
 */
interface StateSource : StateFlow<Any?>
