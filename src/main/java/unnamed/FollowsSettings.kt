package unnamed

/**
 * The follows settings ArticleSearchController kind 4 is built with; that constructor keeps nothing
 * of it and nothing in the tree reads a member of it, so it is a type only.
 */
interface FollowsSettings
