package unnamed

/**
 * The view-more button.
 */
data object ViewMoreButtonPresentation : ButtonPresentation
