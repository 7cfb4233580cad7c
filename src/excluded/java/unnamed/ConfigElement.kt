/*
 * Builds an sj5 node holding config with R set to true, and h writes the same two values into an
 * existing node.
 */
package unnamed

internal class ConfigElement(
    val config: oj5
) : fb7() {
    override fun e(): za7 {
        return sj5(0).also {
            it.Q = config
            it.R = true
        }
    }

    override fun hashCode() = (config.hashCode() * 31) + true.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A non-ConfigElement gives null here and so false; equality needs the very same config
        // instance.
        val set = (other as? ConfigElement)?.config
        return set != null && config === set
    }

    override fun h(node: za7) {
        (node as sj5).let {
            it.Q = config
            it.R = true
        }
    }
}
