/*
 * Builds an ordered list of name-to-values tag entries that always opens with an "APP" entry made
 * from the type and error. At most three more entries can follow, and equality compares only that
 * list.
 */
package unnamed

class ClientTags(type: String?, error: String?) {

    val entries = ArrayList<Pair<String?, List<String>>>()

    /**
     * pc fills the primary constructor's error slot, so the first entry's second value becomes
     * "type::pc".
     */
    constructor(type: String?, pc: String?, version: String?, alternatives: List<String>) : this(type, pc) {
        addEntry(version, alternatives)
    }

    init {
        // Runs after entries is created, because initializers run in declaration order, and before
        // any secondary constructor body.
        entries.add("APP" to listOf("mobile-app", "$type::$error"))
    }

    // At most four entries are kept; further ones are ignored.
    fun addEntry(name: String?, alternatives: List<String>) {
        // "APP" already takes one slot, so only three added entries fit.
        if (entries.size < 4) {
            entries.add(name to alternatives)
        }
    }

    override fun equals(other: Any?): Boolean =
            other is ClientTags && entries == other.entries

    override fun hashCode(): Int =
            entries.hashCode()
}
