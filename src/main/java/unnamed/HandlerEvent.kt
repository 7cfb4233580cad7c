package unnamed

/**
 * An event handed to an EventHandler (DispatchRunnable kind 27); MultiTypeHolder2 submits it as its
 * pending event. No member of it is read in the tree.
 */
interface HandlerEvent
