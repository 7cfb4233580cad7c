package unnamed

/**
 * What the sign-in graph's destinations (FocusHandler variant 28) are given to move between
 * them. Nothing in the tree creates it or calls a member of it, so it is a plain type here.
 */
interface Navigator
