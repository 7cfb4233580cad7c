package unnamed

/**
 * The kind of one layer of a layered image (the search API's image layer types "fill", "promo",
 * "badge", "gel", "letterform", "blocks"), each drawn its own way by ComposeUtils5.
 */
enum class LayerType {
    Fill,
    Promo,
    Badge,
    Gel,
    Letterform,
    Blocks
}
