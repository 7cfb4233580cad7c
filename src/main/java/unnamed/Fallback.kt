package unnamed

/**
 * A merged holder of fallback outcomes: [kind] names the role. Kind 28 is the reason a
 * session update failed when no update data came (FocusHandler kind 24); the other roles are not shown.
 */
class Fallback(@JvmField val kind: Byte)
