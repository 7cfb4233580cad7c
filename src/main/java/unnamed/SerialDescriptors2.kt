package unnamed

/**
 * The owner TrackerLambda's remaining kinds capture (cast, never built in the tree: its owner hands
 * it in) and hand on to the DescriptorBundle they build; no member of it is called.
 */
interface SerialDescriptors2
