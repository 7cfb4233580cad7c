package unnamed

/**
 * The registry MultiTypeHolder2's registration role looks its entry up in: an owner maps to a key
 * (keys), the key to the entry (entries). remove drops an owner's key and entry; its attach and
 * commit are called there too, but what they do is not shown in the tree: not written.
 */
class GestureRegistry {
    @JvmField
    val keys: MutableMap<Any?, GestureKey> = HashMap()

    @JvmField
    val entries: MutableMap<GestureKey, GestureEntry> = HashMap()

    /** Drops [owner]'s key and the entry it maps to (MultiTypeHolder2.cancel). */
    fun remove(owner: Any?) {
        val key = keys.remove(owner) ?: return
        entries.remove(key)
    }
}
