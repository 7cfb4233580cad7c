package unnamed

/**
 * sizeToIntrinsics is always true for nodes made here. It is not a property, so hashCode and
 * toString use the constant.
 */
internal data class PainterElement(
    val painter: DataResult,
    val alignment: AlignmentRule,
    val contentScale: ScaleStrategy,
    val alpha: Float,
    val colorFilter: TintFilter?
) : NodeElement<PainterNode>() {

    override fun create(): PainterNode {
        return PainterNode(
            painter = painter,
            sizeToIntrinsics = true,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

    /**
     * This check must run before node.painter is overwritten, because it compares the old
     * painter's intrinsic size with the new one.
     */
    override fun update(node: PainterNode) {
        val intrinsicInvalidationRequired = node.sizeToIntrinsics != true ||
            !PackedOffset.sameSize(node.painter.intrinsicSize(), painter.intrinsicSize())

        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        // Only remeasure if the intrinsic size of the painter has changed
        if (intrinsicInvalidationRequired) {
            // Measurement is invalidated only when the node wasn't sizing to intrinsics or the
            // size differs.
            ViewRefresher.invalidateMeasurement(node)
        }
        // Draw is invalidated on every update, as any property may have changed.
        JsonUtils.invalidateDraw(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        // The constant keeps the hash in step with the fixed sizeToIntrinsics value.
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale" +
            ", alpha=$alpha, colorFilter=$colorFilter)"
}
