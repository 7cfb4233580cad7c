package unnamed

/**
 * The pending entries of a task queue (LambdaAdapter2 kind 3 walks [items] up to [count], each a weak
 * reference to a slot, then [clear]s them once every live connection is closed).
 */
class ComposerHost() {
    /** Starts with the given slot array (TaskQueue: 16 slots). */
    @Suppress("UNCHECKED_CAST")
    constructor(items: Array<*>) : this() {
        this.items = items as Array<Any?>
    }

    @JvmField
    var items: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var count: Int = 0

    fun clear() {
        java.util.Arrays.fill(items, 0, count, null)
        count = 0
    }
}
