package unnamed

/**
 * The back action of a screen's back handler (DispatchLambda kind 9 builds it, kind 16, for the back
 * dispatcher owner of the composition) is the first commit's SwitchTask kind 16: the owner's
 * dispatcher handles the back press, as the system back button would.
 */
typealias BackLambda = SwitchTask
