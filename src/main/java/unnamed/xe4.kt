package unnamed

/**
 * The state ComposableLambda3 kind 4 hands to its container (mu4.b). Handed in by the composable's
 * owner; no member is read.
 */
interface xe4
