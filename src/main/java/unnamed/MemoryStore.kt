package unnamed

/** The in-memory store behind the service client's resolver chain (SwitchFunction1 kind 0). */
class MemoryStore {
    /** What the store keeps (the original body is not shown). */
    @JvmField
    val values: MutableMap<Any?, Any?> = LinkedHashMap()
}
