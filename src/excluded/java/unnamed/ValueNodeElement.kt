/*
 * Creates an m35 holding value and rewrites it on update in h. Equality uses value ==, while the
 * hash reads only value.a.
 */
package unnamed

class ValueNodeElement(val value: mu0) : fb7() {
    override fun e(): za7 = m35().also { it.P = value }

    override fun h(node: za7) { (node as m35).P = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? ValueNodeElement ?: return false
        return value == element.value
    }

    override fun hashCode(): Int = value.a.hashCode()
}
