/*
 * Adapts a Drawable to ImagePainter by passing through its size and drawing, and estimates its
 * memory cost.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

internal class DrawableImage(
    private val drawable: Drawable,
) : ImagePainter {

    override val width get() = drawable.width
    override val height get() = drawable.height
    override val isShareable: Boolean get() = false
    /**
     * The estimate assumes four bytes per pixel, so 100x50 gives 20000. A negative product, such
     * as when one side is -1, is clamped to 0.
     */
    override val sizeBytes get() = (drawable.width * 4L * drawable.height).coerceAtLeast(0L)

    override fun draw(canvas: Canvas) = drawable.draw(canvas)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImage && drawable == other.drawable
    }

    override fun hashCode() = 31 * drawable.hashCode() + isShareable.hashCode()

    override fun toString() = "DrawableImage(drawable=$drawable, shareable=$isShareable)"
}
