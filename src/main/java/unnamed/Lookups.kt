package unnamed

/**
 * The tables of a compiled query program: nodes refer to names, strings, string lists and key maps
 * by index, and to shared subexpressions, which are evaluated once and cached. The Java factories
 * call it Lookups, TaggedHolder3 calls it ProgramTable.
 */
class Lookups(
    @JvmField val names: List<*>,
    @JvmField val strings: List<*>,
    @JvmField val stringLists: List<*>,
    @JvmField val keyMaps: List<*>,
    @JvmField val subexpressions: SubexpressionTable,
)

typealias ProgramTable = Lookups

/** The program's shared subexpressions by index, and the values evaluated from them so far. */
class SubexpressionTable(@JvmField val entries: List<*>) {
    @JvmField
    val cache = LinkedHashMap<Any?, Any?>()
}
