package unnamed

/**
 * The stored settings of the metrics SDK whose values ConfigHolder6's version-27 migration
 * rewrites without their surrounding quotes. The preference key names are not shown in the tree:
 * each key is the constant's name in lower case.
 */
enum class StorageKey(@JvmField val key: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    QUATERNARY("quaternary"),
}
