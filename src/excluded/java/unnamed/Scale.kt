/*
 * Value holder for a scale factor, its transform origin and its animation spec, compared field by
 * field.
 */
package unnamed

/**
 * Scale transformation with its origin and animation spec.
 */
class Scale(
    val scale: Float,
    val transformOrigin: PackedFloatPoint,
    val animationSpec: ValueResolver,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scale) return false

        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches how Float.hashCode behaves.
        if (scale.compareTo(other.scale) != 0) return false
        if (transformOrigin != other.transformOrigin) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scale.hashCode()
        result = result * 31 + transformOrigin.hashCode()
        return result * 31 + animationSpec.hashCode()
    }

    override fun toString(): String =
        "Scale(scale=$scale, transformOrigin=$transformOrigin, animationSpec=$animationSpec)"
}
