package unnamed

/** The owner a scoped work task runs for (SharedUtils.runSuspending hands it to the task); no member is read in the tree. */
interface ScopeOwner
