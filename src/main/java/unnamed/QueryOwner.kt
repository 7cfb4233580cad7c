package unnamed

/**
 * The owner a query manager's close action is built for (DispatchRunnable6(manager, owner)); the
 * action does not keep it and no member of it is read in the tree.
 */
interface QueryOwner
