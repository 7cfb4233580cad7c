package unnamed

import kotlinx.coroutines.Job

/**
 * A node that runs one transition at a time: [pendingJob] is the transition under way.
 * SwitchFunction12 kind 12 (the transition's end) cancels it and clears it, then completes and
 * clears the request's [TransitionRequest.completion]. What starts the job is not shown in the tree.
 */
class TransitionNode(var pendingJob: Job? = null)
