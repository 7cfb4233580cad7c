package unnamed

/**
 * The trailer button.
 */
data object TrailerButtonPresentation : ButtonPresentation
