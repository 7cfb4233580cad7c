package unnamed

/** An item of a message queue (ActionDispatcher4 kind 0 adds the one it is given; SuspendingTask receives them). Handed in; no member of it is read in the tree. */
interface QueueItem
