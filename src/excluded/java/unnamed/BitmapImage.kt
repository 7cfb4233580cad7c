/*
 * Wraps an Android Bitmap as an ImagePainter whose size, width and height all come from the
 * bitmap, which draws it unscaled at the canvas origin and always reports itself shareable.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(val bitmap: Bitmap) : ImagePainter {
    override val intrinsicSize: Long
        get() = bitmap.sizeInBytes()

    override val height: Int
        get() = bitmap.height

    override val width: Int
        get() = bitmap.width

    override val isShareable: Boolean
        get() = true

    override fun drawTo(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0F, 0F, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is BitmapImage && bitmap == other.bitmap) {
            return true
        }
        return false
    }

    /**
     * Equality rests on the bitmap alone, and the constant true mixed in matches the fixed
     * shareable flag, so equal images still hash alike.
     */
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=true)"
    }
}
