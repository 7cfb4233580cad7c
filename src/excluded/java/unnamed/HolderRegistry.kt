package unnamed

class HolderRegistry(controller: Byte) {
    val entries: LinkedHashMap<fnd, pkb> = LinkedHashMap()

    fun remove(id: fnd): pkb? = entries.remove(id)

    // Removes every holder whose key has the given name and returns them in insertion order
    fun removeByName(id: String): List<pkb> {
        // The matches are copied first, so removing them never changes the map while it is being
        // iterated.
        val toDelete = entries.filter { it.key.a == id }
        for (key in toDelete.keys) {
            entries.remove(key)
        }
        return toDelete.values.toList()
    }

    /**
     * The first lookup creates and stores a holder; later lookups return that same instance.
     */
    fun getOrCreate(id: fnd): pkb = entries.getOrPut(id) { pkb(id) }
}
