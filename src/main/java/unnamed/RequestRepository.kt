package unnamed

/** What SuspendingHandler extends and SuspendContinuation6 keeps; it declares no member the tree calls. */
interface RequestRepository
