/*
 * Walks a map builder's hash trie and allows removal during iteration. remove deletes the last
 * returned key through the builder, then rebuilds the path from the new root to the entry due
 * next, because removal can reshape the trie.
 */
package unnamed

open class PersistentHashMapIterator<K, V>(
    val builder: PersistentMapBuilder<K, V>,
    path: Array<TrieNodeIterator<K, V>>
) : NodeIterator<K, V, MutableMap.MutableEntry<K, V>>(builder.node, path), MutableIterator<MutableMap.MutableEntry<K, V>> {
    var lastIteratedKey: K? = null
    var nextWasInvoked = false
    var expectedModCount = builder.modCount

    fun resetPath(
        hashCodeOfKeyToDelete: Int,
        node: BitmapNode<K, V>,
        keyToDelete: K,
        shift: Int
    ) {
        // At shift 6 this is 30 and the bitmap is used; at shift 7 it is 35, and the node is a
        // collision list scanned in key-value steps of two.
        val indexOfListCell = shift * 5

        // Past the maximum depth the node holds colliding keys in a plain list
        if (indexOfListCell > 30) {
            path[shift].reset(node.buffer, node.buffer.size, 0)
            while (path[shift].buffer[path[shift].index] != keyToDelete) {
                path[shift].index += 2
            }
            index = shift
            return
        }

        val bitpos = 1 shl ExtractBits.segment(hashCodeOfKeyToDelete, indexOfListCell)
        if (node.containsEntry(bitpos)) {
            val indexOfBitPos = node.entryIndex(bitpos)
            // Key-value pairs fill the first bitCount(dataMap)*2 buffer slots.
            path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, indexOfBitPos)
            index = shift
            return
        }
        else {
            val indexOfBitPos = node.childIndex(bitpos)
            val newNode = node.childAt(indexOfBitPos)
            path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, indexOfBitPos)

            resetPath(hashCodeOfKeyToDelete, newNode, keyToDelete, shift + 1)
        }
    }

    override fun next(): MutableMap.MutableEntry<K, V> {
        if (builder.modCount != expectedModCount) {
            Preconditions2.concurrentModification()
        }
        if (!hasNextValue) {
            Failures.noSuchElement()
        }

        val current = path[index]

        @Suppress("UNCHECKED_CAST")
        val nextKey = current.buffer[current.index] as K
        lastIteratedKey = nextKey
        nextWasInvoked = true
        return super.next()
    }

    override fun remove() {
        // Rejects remove when no next came before it, or a second remove in a row.
        check(nextWasInvoked)
        val hasNext = hasNextValue
        if (hasNext) {
            if (!hasNext) {
                Failures.noSuchElement()
                return
            }
            val current = path[index]

            @Suppress("UNCHECKED_CAST")
            val oldKey = current.buffer[current.index] as K

            @Suppress("UNCHECKED_CAST")
            builder.remove(lastIteratedKey as K)
            resetPath(oldKey?.hashCode() ?: 0, builder.node, oldKey, 0)
        }
        else {
            @Suppress("UNCHECKED_CAST")
            builder.remove(lastIteratedKey as K)
        }
        lastIteratedKey = null
        nextWasInvoked = false
        // Keeps this iterator's own removal from counting as a concurrent modification.
        expectedModCount = builder.modCount
    }
}
