package unnamed

import kotlinx.coroutines.Job

/**
 * Holds the [job] of a piece of work that its owner cancels when it is no longer wanted
 * (DispatchingFunction0 kind 4 cancels it). What starts the job is not shown in the tree.
 */
class JobOwner(@JvmField val job: Job)
