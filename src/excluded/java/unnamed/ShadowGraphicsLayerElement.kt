/*
 * Describes a shadow layer by elevation, shape, clip flag and ambient and spot colors as a
 * modifier element. create builds a BlurNode from a layer block made from this element. update
 * swaps in a fresh block and pushes it to the node's coordinator while the node is attached.
 * equals, hashCode and toString all use the same five fields.
 */
package unnamed

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: LayoutInfo,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : ModifierNodeElement<Node2>() {
    override fun create(): Node2 = BlurNode(
        ModifierNodeHelper(this, 12)
    )

    override fun equals(other: Any?) = when {
        this === other -> true
        // Elevation is compared with Dp.isEqual and the colors with ColorEquals rather than by
        // plain equality.
        other is ShadowGraphicsLayerElement ->
            Dp.isEqual(elevation, other.elevation) &&
                    shape == other.shape &&
                    clip == other.clip &&
                    ColorValue.ColorEquals(ambientColor, other.ambientColor) &&
                    ColorValue.ColorEquals(spotColor, other.spotColor)
        else -> false
    }

    override fun update(node: Node2) {
        val blurNode = node as BlurNode
        // Each update builds a new block from this element, so the node always draws with the
        // latest values.
        val layerBlock = ModifierNodeHelper(this, 12)
        blurNode.color = layerBlock
        // An attached node pushes the new layer block to its coordinator right away
        if (blurNode.nodeRef.isAttached) {
            NodeCoordinators.require(blurNode, 2).wrapped?.updateLayerBlock(layerBlock, true)
        }
    }

    /**
     * Folds shape, elevation, clip and ambient color with the multiplier 31, then adds the spot
     * color hash.
     */
    override fun hashCode() =
        HashUtils.hashLong(
            HashUtils.hashBoolean(
                (shape.hashCode() + elevation.hashCode() * 31) * 31,
                31,
                clip
            ),
            31,
            ambientColor
        ) + spotColor.hashCode()

    override fun toString() =
        "ShadowGraphicsLayerElement(" +
                "elevation=${Dp.format(elevation)}, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "ambientColor=${ColorText.format(ambientColor)}, " +
                "spotColor=${ColorText.format(spotColor)})"
}
