package unnamed

/**
 * The scope ScreenContentLambda kind 2's content is composed in (its first argument, only checked
 * for null). Handed in by the layout that composes it; no member is read.
 */
interface ChangeSource
