/*
 * Holds a kind bit mask with every exclude's bits cleared at construction, and tests kinds against
 * it by bitwise overlap. The companion obtains kind masks from FilterCompanion.nextMask in
 * declaration order and combines them into preset filters. It also lazily loads two name tables
 * that toString uses to spell out the mask.
 */
package unnamed

class DescriptorKindFilter {
    val excludes: List<KindExclude>

    val kindMask: Int

    constructor(bitMask: Int) : this(EmptyCollections.EMPTY_LIST, bitMask)

    /**
     * Each exclude's excludedMask is inverted and ANDed in, which removes its bits; for example
     * bitMask 0b111 with one exclude of 0b010 leaves kindMask 0b101. With no excludes the mask is
     * kept as given.
     */
    constructor(excludes: List<KindExclude>, bitMask: Int) {
        this.excludes = excludes
        var mask = bitMask
        for (excludeFilter in excludes) {
            mask = mask and excludeFilter.excludedMask().inv()
        }

        kindMask = mask
    }

    override fun hashCode(): Int {
        var result = excludes.hashCode()
        result = 31 * result + kindMask

        return result
    }

    /**
     * True when the kind shares at least one bit with kindMask, so a kind of 0 is never accepted.
     */
    fun acceptsKind(kind: Int): Boolean {
        return (kindMask and kind) != 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as DescriptorKindFilter

        // Equality uses the effective mask, so filters built from different bitMask values compare
        // equal once the same excludes reduce them to the same bits.
        if (excludes != that.excludes) {
            return false
        }
        val thisKindMask = kindMask
        val thatKindMask = that.kindMask
        if (thisKindMask != thatKindMask) {
            return false
        }

        return true
    }

    private fun computeToString(): String {
        // An exact match of the whole mask against a single name wins; otherwise the name of every
        // kind whose code overlaps the mask is joined with " | ".
        val singleName = singleNames.value.firstOrNull { it.statusCode == kindMask }?.message
        if (singleName != null) {
            return singleName
        }

        return kindNames.value
            .mapNotNull { if (acceptsKind(it.statusCode)) it.message else null }
            .joinToString(" | ")
    }

    override fun toString(): String = "DescriptorKindFilter(${computeToString()}, $excludes)"

    companion object {
        // Counter read and advanced when each kind mask is allocated.
        @JvmField
        var nextMaskValue = 1

        @JvmField
        val baseKindMask = FilterCompanion.nextMask()

        @JvmField
        val extendedKindMask = FilterCompanion.nextMask()

        @JvmField
        val extraKindMask = FilterCompanion.nextMask()

        @JvmField
        val standaloneKindMask = FilterCompanion.nextMask()

        @JvmField
        val packagesMask = FilterCompanion.nextMask()

        @JvmField
        val classifiersMask = FilterCompanion.nextMask()

        @JvmField
        val allKindsMask = FilterCompanion.nextMask() - 1

        @JvmField
        val defaultKindsMask = baseKindMask or extendedKindMask or extraKindMask

        @JvmField
        val ALL = DescriptorKindFilter(allKindsMask)

        @JvmField
        val NON_SINGLETON =
            DescriptorKindFilter(packagesMask or classifiersMask)

        // Filters for these masks are built but not retained.
        init {
            DescriptorKindFilter(baseKindMask)
            DescriptorKindFilter(extendedKindMask)
            DescriptorKindFilter(extraKindMask)
        }

        @JvmField
        val DEFAULT = DescriptorKindFilter(defaultKindsMask)

        init {
            DescriptorKindFilter(standaloneKindMask)
        }

        @JvmField
        val PACKAGES = DescriptorKindFilter(packagesMask)

        @JvmField
        val CLASSIFIERS = DescriptorKindFilter(classifiersMask)

        init {
            DescriptorKindFilter(extendedKindMask or packagesMask or classifiersMask)
        }

        @JvmField
        val singleNames = lazy(SortOrder.singleNamesFactory)

        @JvmField
        val kindNames = lazy(SortOrder.kindNamesFactory)
    }
}
