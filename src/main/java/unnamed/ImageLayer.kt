package unnamed

/** One layer of a layered image: its kind, its colour if it has one, and what it draws. */
data class ImageLayer(val type: LayerType, val color: LayerColor?, val content: Any?)
