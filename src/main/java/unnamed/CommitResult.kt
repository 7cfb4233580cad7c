package unnamed

/** What GestureRegistry's commit of a registration answers (LifecycleHandler.apply). No member of it is read in the tree. */
interface CommitResult
