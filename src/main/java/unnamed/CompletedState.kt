package unnamed

/** A finished transfer; no later state replaces it. */
object CompletedState : LoadState
