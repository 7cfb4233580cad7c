package unnamed

/**
 * The pending entries of a task queue (LambdaAdapter2 kind 3 walks [items] up to [count], each a weak
 * reference to a slot, then [clear]s them once every live connection is closed).
 */
class ComposerHost {
    @JvmField
    var items: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var count: Int = 0

    fun clear() {
        java.util.Arrays.fill(items, 0, count, null)
        count = 0
    }
}
