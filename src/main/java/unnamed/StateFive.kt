package unnamed

/**
 * The consent section's content (ComposeDispatcher.renderStateFiveSection, ContentLambda3): handed
 * in by its callers and passed on unchanged to the item renderer of AnimatedContentLayer; no
 * member of it is read in the tree.
 */
interface StateFive
