package unnamed

/**
 * The colour of an image layer as ComposeUtils5.layerColor reads it: the search result's layer
 * colour that SearchResultsParser maps (ImageLayerColor, the same five colours in the same order).
 */
typealias LayerColor = ImageLayerColor
