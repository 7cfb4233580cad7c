package unnamed

/** Compose's rectangle shape under the name JsonUtils' backgrounds use (CornerShapes.RECTANGLE). */
typealias BasicShapes = CornerShapes
