/*
 * Holds one fixed set of layer drawing parameters and applies them to a GraphicsLayerNode: scale,
 * alpha, translation, rotation, camera distance, shadow, shape, clipping, colour filter and
 * blending. create builds a fresh node that carries every value plus a layer block bound to that
 * node. update writes the same values into an existing node and, once the node is attached, hands
 * the node's own layer block to the wrapped coordinator. equals, hashCode and toString cover the
 * same nineteen constructor values, so elements with matching parameters compare equal and hash
 * alike.
 */
package unnamed

internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Long,
    val shape: Shape,
    val clip: Boolean,
    val ambientShadowColor: Long,
    val spotShadowColor: Long,
    val compositingStrategy: Int,
    val blendMode: Int,
    val colorFilter: ColorFilter?,
    val outsets: Outsets
) : ModifierNodeElement<GraphicsLayerNode>() {

    /**
     * The layer block is built around the new node itself, and update later reuses it rather than
     * building another.
     */
    override fun create(): GraphicsLayerNode = GraphicsLayerNode().also {
        it.scaleX = scaleX
        it.scaleY = scaleY
        it.alpha = alpha
        it.translationX = translationX
        it.translationY = translationY
        it.shadowElevation = shadowElevation
        it.rotationX = rotationX
        it.rotationY = rotationY
        it.rotationZ = rotationZ
        it.cameraDistance = cameraDistance
        it.transformOrigin = transformOrigin
        it.shape = shape
        it.clip = clip
        it.ambientShadowColor = ambientShadowColor
        it.spotShadowColor = spotShadowColor
        it.compositingStrategy = compositingStrategy
        it.blendMode = blendMode
        it.colorFilter = colorFilter
        it.outsets = outsets
        it.layerBlock = NodeLambda(it, 16.toByte())
    }

    /**
     * Overwrites every stored property, so no old value survives on the node; the layer block is
     * read back from the node and not replaced.
     */
    override fun update(node: GraphicsLayerNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets
        val layerBlock = node.layerBlock
        // A detached node has no coordinator to notify, so the push is skipped and the values only
        // wait on the node.
        if (node.node.isAttached) {
            // push the layer block to the wrapped coordinator, if there is one
            NodeHelpers.requireCoordinator(node, 2).wrapped?.updateLayerBlock(layerBlock, true)
        }
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false, so the cheap
     * float checks run before shape, colorFilter and outsets equality.
     */
    override
fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false

        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, so an alpha
        // of -0.0f and one of 0.0f make the elements unequal.
        if (scaleX.compareTo(other.scaleX) != 0) return false
        if (scaleY.compareTo(other.scaleY) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (translationX.compareTo(other.translationX) != 0) return false
        if (translationY.compareTo(other.translationY) != 0) return false
        if (shadowElevation.compareTo(other.shadowElevation) != 0) return false
        if (rotationX.compareTo(other.rotationX) != 0) return false
        if (rotationY.compareTo(other.rotationY) != 0) return false
        if (rotationZ.compareTo(other.rotationZ) != 0) return false
        if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
        // transformOrigin and both shadow colours are packed Longs, so they are compared through
        // the helpers rather than through object equality.
        if (!TransformOriginValue.isEqual(transformOrigin, other.transformOrigin)) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (!LongValues.isEqual(ambientShadowColor, other.ambientShadowColor)) return false
        if (!LongValues.isEqual(spotShadowColor, other.spotShadowColor)) return false
        if (compositingStrategy != other.compositingStrategy) return false
        if (blendMode != other.blendMode) return false
        if (colorFilter != other.colorFilter) return false
        if (outsets != other.outsets) return false

        return true
    }

    /**
     * Folds each field into a running value with a multiplier of 31, in the same order and over
     * the same fields as equals, so equal elements give equal hashes.
     */
    override
fun hashCode(): Int {
        var result = scaleX.hashCode() * 31
        result = Large.hashFloat(result, scaleY, 31)
        result = Large.hashFloat(result, alpha, 31)
        result = Large.hashFloat(result, translationX, 31)
        result = Large.hashFloat(result, translationY, 31)
        result = Large.hashFloat(result, shadowElevation, 31)
        result = Large.hashFloat(result, rotationX, 31)
        result = Large.hashFloat(result, rotationY, 31)
        result = Large.hashFloat(result, rotationZ, 31)
        result = Large.hashFloat(result, cameraDistance, 31)
        result = Recorder.hashLong(result, 31, transformOrigin)
        result = Recorder.hashBoolean((shape.hashCode() + result) * 31, 961, clip) // shape is never null
        result = Recorder.hashLong(result, 31, ambientShadowColor)
        result = Recorder.hashLong(result, 31, spotShadowColor)
        result = Large.hashInt(compositingStrategy, result, 31)
        result = Large.hashInt(blendMode, result, 31)
        // A null colorFilter adds 0, so elements that differ only by one having no filter can
        // still collide.
        result = (result + (colorFilter?.hashCode() ?: 0)) * 31
        return outsets.hashCode() + result
    }

    override
/**
 * The packed values are rendered through their describe helpers, and renderEffect is always
 * printed as null because the element holds no such value.
 */
fun toString(): String {
        return "GraphicsLayerElement(" +
            "scaleX=$scaleX, " +
            "scaleY=$scaleY, " +
            "alpha=$alpha, " +
            "translationX=$translationX, " +
            "translationY=$translationY, " +
            "shadowElevation=$shadowElevation, " +
            "rotationX=$rotationX, " +
            "rotationY=$rotationY, " +
            "rotationZ=$rotationZ, " +
            "cameraDistance=$cameraDistance, " +
            "transformOrigin=${TransformOriginValue.describe(transformOrigin)}, " +
            "shape=$shape, " +
            "clip=$clip, " +
            "renderEffect=null, " +
            "ambientShadowColor=${ColorValue.describe(ambientShadowColor)}, " +
            "spotShadowColor=${ColorValue.describe(spotShadowColor)}, " +
            "compositingStrategy=${StringHelpers.surround(compositingStrategy, "CompositingStrategy(value=", ")")}, " +
            "blendMode=${BlendModeValue.describe(blendMode)}, " +
            "colorFilter=$colorFilter, " +
            "outsets=$outsets)"
    }

}
