/*
 * Gathers strings and wu1 records in one shared list and passes them to a subclass through onFlush
 * when drainItems is called. containsNode walks a SourceInfoGroup tree depth first and adds one
 * record for each group on the path to the target.
 */
package unnamed

import androidx.compose.runtime.Composer
abstract class AbstractItemCollector(b: Byte) : ValueVisitor {
    val items: ArrayList<Any>

    init {
        when (b) {
            1.toByte() ->
                items = ArrayList()
            else ->
                items = ArrayList()
        }
    }

    override fun lookup(id: lk1): NestedValueVisitor? = null

    override fun drainItems() {
        onFlush(items.toArray(arrayOf<String>()))
    }

    override fun addString(value: Any?) {
        if (value is String) {
            items.add(value)
        }
    }

    /**
     * GroupKey children are compared by identity and nested groups are searched recursively. On a
     * hit, records are added innermost first as the recursion unwinds, so root > G1 > target
     * yields G1's record, then root's. A group with null children counts as a match.
     */
    open fun containsNode(index: Int, group: SourceInfoGroup, target: Any?): Boolean {
        val list = group.children
        if (list == null) {
            addRecord(index, group, null)
            return true
        }
        val size = list.size
        for (position in 0 until size) {
            val item = list[position]
            if (item is GroupKey) {
                if (item === target) {
                    addRecord(0, group, item)
                    return true
                }
            } else if (item is SourceInfoGroup) {
                if (containsNode(index, item, target)) {
                    addRecord(0, group, item)
                    return true
                }
            } else {
                MultiRoleHandler.throwIllegalState(item, "Unexpected child source info ")
                return false
            }
        }
        return false
    }

    override fun visit(id: lk1, name: Identifier) {}

    open fun addRecord(index: Int, group: SourceInfoGroup, item: Any?) {
        val frame = wu1(index, null, null)
        items.add(frame)
    }

    /**
     * Records only when value is the Composer.Empty sentinel.
     */
    open fun addIfMatches(index: Int, value: Any?, group: SourceInfoGroup, item: Any?) {
        if (value != Composer.Empty) {
            return
        }
        addRecord(index, group, null)
    }

    abstract fun onFlush(array: Array<String>)

    override fun visitArrayType(value: ArrayTypeName) {}
}
