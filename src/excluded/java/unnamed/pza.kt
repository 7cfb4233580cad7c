package unnamed

import android.graphics.Paint
import android.graphics.Shader

/**
 * Brush that paints with a [Shader] created for the size it is drawn at.
 */
abstract class pza : d21() {
    // Holder of the shader created for the size in [b]
    var a: n17? = null

    // Packed NaN width and height, i.e. no size
    var b: Long = 9205357640488583168L

    /**
     * The shader is rebuilt only when no holder exists or the size differs from b. When
     * h7b.e(size) holds, the cache resets and the paint's shader is cleared.
     */
    final override fun a(alpha: Float, size: Long, paint: ojg) {
        var holder = a
        if (holder == null || !h7b.a(b, size)) {
            if (h7b.e(size)) {
                a = null
                b = 9205357640488583168L
                holder = null
            } else {
                holder = a
                if (holder == null) {
                    holder = n17()
                    a = holder
                }
                // This is the only call of b(size), so a subclass builds one shader per distinct
                // size.
                holder.d = b(size)
                a = holder
                b = size
            }
        }
        val color = zo1.b
        if (!tuc.e(paint.c(), color)) {
            paint.k(color)
        }
        val shader = holder?.d as Shader?
        if (paint.c as Shader? != shader) {
            paint.n(shader)
        }
        // The paint's 0 to 255 alpha is scaled to a fraction before comparing, so paint.i is
        // skipped when the alpha is unchanged.
        if ((paint.b as Paint).alpha / 255f != alpha) {
            paint.i(alpha)
        }
    }

    abstract fun b(size: Long): Shader
}
