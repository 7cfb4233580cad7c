package unnamed

/**
 * An enum whose entries SharedUtils lists by serial name. Its constants are not shown in the tree
 * (nothing names one); the entry list and each entry's serial name are what the builders read.
 */
enum class Entries3(@JvmField val serialName: String) {
    ;

    companion object {
        @JvmField
        val ENTRIES: List<Entries3> = entries
    }
}
