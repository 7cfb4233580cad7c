package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A request for a transition, with the [completion] its requester awaits. SwitchFunction12 kind 12
 * completes it with Unit and clears it when the node's transition ends. Who makes the request is
 * not shown in the tree.
 */
class TransitionRequest(var completion: CompletableDeferred<Unit>? = null)
