package unnamed

/**
 * A request SwitchLambda's kind 12 runs on a TaskDispatcher's executor (through a DispatchRunnable
 * of kind 1). Nothing in the tree makes one or reads a member of it, so it is a marker type here.
 */
interface TaskRequest
