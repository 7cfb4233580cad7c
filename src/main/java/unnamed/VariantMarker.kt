package unnamed

/**
 * The argument of ComposeLayoutHelper's marker constructor, which always gives kind 24 and does not
 * read it. Nothing in the tree calls that constructor, so no member of the marker is shown.
 */
interface VariantMarker
