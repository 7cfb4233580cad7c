package unnamed

/**
 * A search result's picture as the result row (ComposeLambda4 kind 4) hands it to its image
 * (NodeViews.b): the result's image layout, its aspect ratio and URL.
 */
class NodeIcon(@JvmField val image: ImageLayout)
