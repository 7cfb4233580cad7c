package unnamed

/**
 * The case numbers AudioComposeUtils' when-blocks switch on, by enum ordinal (the compiled form of
 * a `when` over an enum). styleVariantOrder gives each [StyleVariantKey] the case of its weight:
 * Light 1, Normal 2, Medium 3, SemiBold 4, Bold 5, Heavy 6.
 */
object VariantMappings {
    @JvmField
    val styleVariantOrder: IntArray = IntArray(StyleVariantKey.values().size) { it + 1 }

    /** Each [AlignmentKey] gives the case of its alignment: Left 1, Right 2, Center 3, Justify 4. */
    @JvmField
    val alignmentOrder: IntArray = IntArray(AlignmentKey.values().size) { it + 1 }
}
