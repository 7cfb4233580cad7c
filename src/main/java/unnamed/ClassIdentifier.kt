package unnamed

/**
 * An enum set as SharedUtils builds it: the resolver it was built for, its group, the enum's entries
 * and their serial names in entry order (index i of names is entry i).
 */
data class ClassIdentifier(
    @JvmField val resolver: KeyValueTransformResolver,
    @JvmField val group: Entries2,
    @JvmField val entries: List<*>,
    @JvmField val names: List<Any?>,
)
