package unnamed

/**
 * The style a text-block link is shown with (LinkTarget.style; SportAppAdapter.withLinkStyle
 * re-styles the links of a block list with one). No use in the tree reads it or names its values,
 * so it has no members here: each style is the value a caller hands in.
 */
interface LinkStyle
