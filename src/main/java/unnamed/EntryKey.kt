package unnamed

/**
 * The key of an entry ValueMapper code 17 prints as "  <name> = <value>" (a byte-array value as
 * "[1, -2]"): only its [name] is read. Handed in with the map; nothing in the tree makes one.
 */
class EntryKey(@JvmField val name: String)
