package unnamed

/**
 * The profile picker's updateState reference as SwitchedFunctionAdapter kind 22 makes it (hands it
 * to the tracker callback): the same bound reference as CallbackRef, which publishes the state given.
 */
typealias StateFunctionReference = CallbackRef
