package unnamed

/**
 * The source a kind-13 ConfigurableHelper observes (its constructor hands it to States.create and
 * to the ObserveBlock it launches). No member of it is called in the cluster; what the observing
 * block reads from it is not shown (States and ObserveBlock are not written yet). The generic
 * StateSource<ComposePlayerState> of DeferredAction2, outside the cluster, is another shape.
 */
interface StateSource
