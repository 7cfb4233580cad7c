package unnamed

/** A node of a linked map; the head node has no key. */
class LinkedNode(@JvmField val key: Any?) {
    @JvmField
    var previous: LinkedNode = this

    @JvmField
    var next: LinkedNode = this
}
