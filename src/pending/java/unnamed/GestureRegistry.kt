package unnamed

/**
 * The registry MultiTypeHolder2's registration role looks its entry up in: an owner maps to a key
 * (keys), the key to the entry (entries). Its attach, commit and remove are called there, but what
 * they do is not shown in the tree: not written.
 */
class GestureRegistry {
    @JvmField
    val keys: MutableMap<Any?, GestureKey> = HashMap()

    @JvmField
    val entries: MutableMap<GestureKey, GestureEntry> = HashMap()
}
