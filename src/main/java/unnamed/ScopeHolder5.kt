package unnamed

/** What StartedSuspendLambda hands its controller to process; no member of it is read in the tree. */
class ScopeHolder5
