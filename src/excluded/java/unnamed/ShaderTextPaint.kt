/*
 * Extends TextPaint with cached styling: each setter compares the new value with the last one it
 * applied and touches the platform paint only on a change. Colour and shader exclude each other,
 * because setColor clears the brush, size and shader, and a pza brush clears colorValue. Switching
 * back to an earlier colour after a shader is therefore applied again. Blend, stroke and shader
 * calls go through an ojg wrapper that is created once, on first use.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

class ShaderTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField var shaderState: b03? = null
    @JvmField var brush: d21? = null
    @JvmField var shaderSize: h7b? = null
    @JvmField var colorValue: zo1? = null
    @JvmField var nativePaint: ojg? = null
    @JvmField var drawStyle: ub3? = null
    @JvmField var shadow: rza? = null
    @JvmField var textDecoration: m5c? = null
    @JvmField var blendMode: Byte = 0

    fun getNativePaint(): ojg {
        val a = nativePaint
        if (a != null) {
            return a
        }
        val created = ojg(this)
        nativePaint = created
        return created
    }

    fun setBlendMode(i: Int) {
        if (i != this.blendMode.toInt()) {
            getNativePaint().j(i)
            this.blendMode = i.toByte()
        }
    }

    fun setBrush(brush: d21?, j: Long, f: Float) {

        if (brush == null) {
            this.shaderState = null
            this.brush = null
            this.shaderSize = null
            shader = null as Shader?
        } else if (brush is lcb) {
            setColor(mg9.r(f, brush.a))
        } else if (brush is pza) {
            val size = this.shaderSize
            // The shader is rebuilt only when the brush or the size differs from the cached pair,
            // with sizes compared through h7b.a.
            if (!(this.brush == brush && size != null && h7b.a(size.a, j))) {
                // Unspecified size: keep the previous shader
                if (j != 9205357640488583168L) {
                    this.brush = brush
                    this.shaderSize = h7b(j)
                    this.shaderState = mbb.b(tt(brush, j))
                }
            }
            // The shader is re-applied even when it did not change, and qu4.d0 then receives f.
            getNativePaint().n(shaderState?.value as Shader?)
            this.colorValue = null
            qu4.d0(this, f)
        } else {
            jv2.j()
        }
    }

    fun setColor(j: Long) {
        val currentColor = this.colorValue
        // A colour equal by tuc.e to the cached one, or the value 16L, returns early and leaves
        // the shader in place.
        if ((currentColor != null && tuc.e(currentColor.a, j)) || j == 16L) {
            return
        }
        this.colorValue = zo1(j)
        super.setColor(v82.h0(j))
        this.shaderState = null
        this.brush = null
        this.shaderSize = null
        shader = null as Shader?
    }

    fun setDrawStyle(transform: ub3?) {
        if (transform != null && this.drawStyle != transform) {
            this.drawStyle = transform
            // Null or repeated styles are ignored. n54.a selects FILL, while a wrb passes 1 to r
            // and sends its a, b, d and c to q, strokeMiter, p and o, and clears any path effect.
            if (transform == n54.a) {
                style = Paint.Style.FILL
            } else if (transform is wrb) {
                getNativePaint().r(1)
                getNativePaint().q(transform.a)
                (getNativePaint().b as Paint).strokeMiter = transform.b
                getNativePaint().p(transform.d)
                getNativePaint().o(transform.c)
                (getNativePaint().b as Paint).pathEffect = null
            } else {
                jv2.j()
            }
        }
    }

    fun setShadow(shadow: rza?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == rza.d) {
                super.clearShadowLayer()
            } else {
                val current = this.shadow!!
                // A zero blur is raised to Float.MIN_VALUE because the platform removes the shadow
                // layer at radius 0. The offset is unpacked from b, with x in the high 32 bits and
                // y in the low 32 bits.
                val blurRadius = current.c
                super.setShadowLayer(
                    if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius,
                    Float.fromBits((current.b shr 32).toInt()),
                    Float.fromBits((current.b and 4294967295L).toInt()),
                    v82.h0(current.a),
                )
            }
        }
    }

    fun setTextDecoration(decoration: m5c?) {
        if (decoration != null && this.textDecoration != decoration) {
            this.textDecoration = decoration
            val i = decoration.a
            // Bit tests on a: a == 3 sets both underline and strike-through, and a == 2 sets
            // strike-through only.
            isUnderlineText = (i or 1) == i
            val i1 = decoration.a
            isStrikeThruText = (i1 or 2) == i1
        }
    }
}
