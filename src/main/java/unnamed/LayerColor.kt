package unnamed

/**
 * The colour of an image layer (the search API's "placeholder", "product", "standard", "inverse",
 * "white"); ComposeUtils5.layerColor takes each from the palette.
 */
enum class LayerColor {
    Placeholder,
    Product,
    Standard,
    Inverse,
    White
}
