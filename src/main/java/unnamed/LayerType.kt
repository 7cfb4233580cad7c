package unnamed

/**
 * The kind of one layer of a layered image (the search API's image layer types "fill", "promo",
 * "badge", "gel", "letterform", "blocks"), each drawn its own way by ComposeUtils5: the first commit's
 * ProductStyle, which the search results parser maps the layer types to.
 */
typealias LayerType = ProductStyle
