/*
 * Keeps a duplicate-free collection whose storage changes form as it grows: a bare element for
 * one, an array sized exactly to the count for two to four, and a LinkedHashSet from five on. Only
 * count decides which form elements holds, so iterator, add and contains branch on it and cast
 * elements to match. The two fields must therefore always change together. Only clear resets the
 * storage, and nothing shrinks it back to an earlier form.
 */
package unnamed

import java.util.Arrays
import java.util.Collections

/**
 * Set that holds a single element directly, two to four elements in an array, and moves
 * them into a [LinkedHashSet] once a fifth element is added.
 */
class AdaptiveSet : CountedSet() {

    /**
     * Null, a bare element, an Array<Any?> or a MutableSet, matching count.
     */
    @JvmField
    var elements: Any? = null

    @JvmField
    var count = 0

    override val elementCount: Int
        get() = count

    override fun iterator(): MutableIterator<Any?> {
        val n = count
        if (n == 0) {
            return Collections.emptySet<Any?>().iterator()
        }
        val current = elements
        if (n == 1) {
            // a single element is stored as is
            return SingletonIterators(current, (1).toByte())
        }
        if (n < 5) {
            // two to four elements are stored in an array
            return ArrayIterator(current as Array<Any?>)
        }
        return (current as MutableSet<Any?>).iterator()
    }

    override fun add(element: Any?): Boolean {
        val n = count
        if (n != 0) {
            val current = elements
            if (n == 1) {
                if (current == element) {
                    return false
                }
                // Going from one element to two builds a two-slot array; for example, adding b to
                // a gives [a, b] with count 2.
                elements = arrayOf(elements, element)
            } else if (n < 5) {
                val array = current as Array<Any?>
                if (array.contains(element)) {
                    return false
                }
                // Tracing a, b, c, d, e: the arrays have lengths 2, 3 and 4, and adding e at count
                // 4 copies the four into a LinkedHashSet, adds e and makes count 5.
                if (count == 4) {
                    val copyOf = Arrays.copyOf(array, array.size)
                    val linkedHashSet = LinkedHashSet<Any?>(MapCapacity.forSize(copyOf.size))
                    copyOf.toCollection(linkedHashSet)
                    linkedHashSet.add(element)
                    elements = linkedHashSet
                } else {
                    val copyOf2 = Arrays.copyOf(array, count + 1)
                    copyOf2[copyOf2.size - 1] = element
                    elements = copyOf2
                }
            } else if (!(current as MutableSet<Any?>).add(element)) {
                return false
            }
        } else {
            elements = element
        }
        // Reached only when the element was new, so a duplicate never raises count.
        count++
        return true
    }

    override fun contains(element: Any?): Boolean {
        if (elementCount == 0) {
            return false
        }
        if (elementCount == 1) {
            return elements == element
        }
        val n = elementCount
        val current = elements
        return if (n < 5) {
            (current as Array<Any?>).contains(element)
        } else {
            (current as Set<*>).contains(element)
        }
    }

    override fun clear() {
        elements = null
        count = 0
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
