/*
 * Draws a background behind a node's content: an optional solid color and an optional brush, then
 * the content itself. If the shape is MiscUtils3.defaultArrangement, both fills cover the plain
 * bounds. Otherwise the shape's outline is reused while size, layout direction and shape all match
 * the last draw. On a miss, HandlerTask runs under FragmentHostBase.observeReads and the outline
 * is taken from pendingPainter. dismiss clears the cached outline and its keys, and the same shape
 * is also passed to semantics.
 */
package unnamed

public class PainterNode : BaseModifier(), DrawHandler, Dismissible, SemanticsHandler {
    public override fun applySemantics(receiver: MediaRequest) {
        MediaRequestHelper.setShape(receiver, colorFilter)
    }

    public override fun draw(drawScope: ContentDrawDelegate) {
        val scope: PaintScope = drawScope.drawScope
        var boxScaleX: Float
        // The default shape takes the plain rectangle branch at the end, which needs no outline.
        if (colorFilter != MiscUtils3.defaultArrangement) {
            var outline: MapConverter?
            if (PackedOffset.isEqual(scope.currentSize(), lastSize) && drawScope.layoutDirection == lastLayoutDirection && lastColorFilter == colorFilter) {
                outline = cachedPainter!!
            } else {
                // pendingPainter is a one-shot handoff: it is read right after observeReads and
                // then set to null, so no old value is left in it.
                FragmentHostBase.observeReads(this, HandlerTask(this, drawScope, 8.toByte()))
                outline = pendingPainter
                pendingPainter = null
            }

            // The cache fields are rewritten on every draw through this branch, so the next check
            // compares against this frame's size, direction and shape.
            cachedPainter = outline
            lastSize = scope.currentSize()
            lastLayoutDirection = drawScope.layoutDirection
            lastColorFilter = colorFilter

            // A cache hit and a miss must both produce a non-null outline here, or this throws.
            val colorPainter: MapConverter = outline!!

            if (!LongFormats.areEqual(color, ColorValue.unspecified)) {
                AbstractInputSource.drawOutline(drawScope, colorPainter, color)
            }

            val brush: Brush? = painter
            if (brush != null) {
                boxScaleX = alpha
                val fill: FillStyle = FillStyle.DEFAULT

                // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits.
                if (colorPainter is RectOutline) {
                    val tmp: Rect = colorPainter.rect
                    val left: Float = tmp.left
                    val top: Float = tmp.top
                    drawScope.drawRect(brush, (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), AbstractInputSource.sizeOf(tmp), boxScaleX, fill)
                } else if (colorPainter is RoundedOutline) {
                    val path: OutlineTightnessValues? = colorPainter.path

                    if (path == null) {
                        val tmpRect: RoundedRect = colorPainter.roundRect
                        val top: Float = tmpRect.top
                        val left: Float = tmpRect.left
                        // Only the high 32 bits of topLeftRadius are read, and that value is
                        // packed as both the x and y radius. For left 10, top 20, right 50 and
                        // bottom 40, the size packs width 40 and height 20.
                        val radius: Float = Float.fromBits((tmpRect.topLeftRadius shr 32).toInt())
                        val boxLeft: Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                        val width: Float = tmpRect.right - left
                        val height: Float = tmpRect.bottom - top
                        drawScope.drawRoundRect(
                            brush,
                            boxLeft,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                            (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                            boxScaleX,
                            fill
                        )
                    } else {
                        drawScope.drawPath(path, brush, boxScaleX, fill, 3)
                    }
                } else if (colorPainter is PathOutline) {
                    val tmpPath: OutlineTightnessValues = colorPainter.path
                    drawScope.drawPath(tmpPath, brush, boxScaleX, fill, 3)
                } else {
                    // Any other outline type reaches noMatchingBranch, and the return also skips
                    // drawContent2.
                    WhenSupport.noMatchingBranch()
                    return
                }
            }
        } else {
            if (!LongFormats.areEqual(color, ColorValue.unspecified)) {
                PaintScope.drawColorRect(drawScope, color, 0L, 0.0f, null, 126)
            }

            val brush: Brush? = painter
            if (brush != null) {
                PaintScope.drawBrushRect(drawScope, brush, 0L, 0L, alpha, null, 118)
            }
        }

        // Runs after all background drawing in both branches.
        drawScope.drawContent2()
    }

    public override fun isDismissible(): Boolean {
        return false
    }

    /**
     * Clears the outline cache even though isDismissible reports false.
     */
    public override fun dismiss() {
        // packed (NaN, NaN) size
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        cachedPainter = null
        lastColorFilter = null
        JsonUtils.invalidateDraw(this)
    }

    public var painter: Brush? = null

    /**
     * Drawn only when it differs from ColorValue.unspecified.
     */
    public var color: Long = 0L

    /**
     * Passed only to the brush draws, not to the solid color.
     */
    public var alpha: Float = 0.0f

    public var colorFilter: Shape? = null

    /**
     * Packed size of the last outline draw, compared with the current size to decide whether the
     * cached outline is reused.
     */
    public var lastSize: Long = 0L

    public var lastLayoutDirection: LayoutDir? = null

    public var cachedPainter: MapConverter? = null

    public var lastColorFilter: Shape? = null

    public var pendingPainter: MapConverter? = null
}
