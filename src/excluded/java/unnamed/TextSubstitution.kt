package unnamed

/**
 * An original text together with its substitution.
 *
 * Whether the original text or the substitution is currently being actively displayed is stored in [isShowingSubstitution].
 */
class TextSubstitution(
    @JvmField val text: String,
    @JvmField var substitution: String,
) {
    @JvmField var isShowingSubstitution: Boolean = false

    @JvmField var layoutCache: LayoutCache? = null

    /**
     * Equality covers the mutable fields too. The hash changes when substitution,
     * isShowingSubstitution or layoutCache change, so an instance used as a hash key must not be
     * mutated.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false

        if (text != other.text) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the display state and cache are printed, not text or substitution.
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
