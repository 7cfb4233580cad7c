package unnamed

/**
 * The case numbers AudioComposeUtils' when-blocks switch on, by enum ordinal (the compiled form of
 * a `when` over an enum). styleVariantOrder gives each [StyleVariantKey] the case of its weight:
 * Light 1, Normal 2, Medium 3, SemiBold 4, Bold 5, Heavy 6.
 */
object VariantMappings {
    @JvmField
    val styleVariantOrder: IntArray = IntArray(StyleVariantKey.values().size) { it + 1 }
}
