package unnamed

/**
 * An action type the store lets through unchanged (SharedPrefsStore.ALLOWED_TYPES; the dispatcher
 * compares an action's class with it). No member of it is read in the tree.
 */
class StoredEntry
