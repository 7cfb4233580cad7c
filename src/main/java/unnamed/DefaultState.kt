package unnamed

/**
 * The default state ComposeUtils5 keeps as DEFAULT_STATE. Nothing in the tree reads it or a member
 * of it: what it holds is not shown.
 */
class DefaultState
