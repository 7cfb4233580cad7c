package unnamed

/**
 * The type of ComposeUtils.storedHandler, one of the process-wide fields of the sign-in helpers.
 * Nothing in the tree sets the field or reads a member of it, so no member is shown.
 */
interface StoredHandler
