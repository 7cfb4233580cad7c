/*
 * Keeps a stack of path components with an index for each level, and renders them as a path string
 * that starts with "$". top marks the last used slot. describePath walks slots 0..top, and expand
 * regrows both arrays together.
 */
package unnamed

public class DebugPath(descriptor: PathSettings) {
    public val kind: Short = descriptor.kindCode

    public val isFallback: Boolean = descriptor.fallback

    public var stack: Array<Any?> = arrayOfNulls(8)

    public var indices: IntArray = IntArray(8) { -1 }

    /**
     * -1 means the stack is empty, and describePath then returns just "$".
     */
    public var top: Int = -1

    public fun describePath(): String {
        val sb: StringBuilder = StringBuilder("\$")
        val count: Int = top + 1
        var i = 0

        while (i < count) {
            val component: Any? = stack[i]

            if (component is SerialDescriptor) {
                val component1: SerialDescriptor = component

                // A list level shows its index in brackets and any other descriptor shows its
                // element name. So a list at index 2 followed by an object at element "id" gives
                // "$[2].id".
                if (component1.getKind() == SerialKinds.LIST) {
                    if (this.indices[i] != -1) {
                        sb.append("[")
                        sb.append(this.indices[i])
                        sb.append("]")
                    }
                } else {
                    val index: Int = this.indices[i]

                    // A negative index means no element is selected yet, and the level adds
                    // nothing.
                    if (index >= 0) {
                        sb.append(".")
                        sb.append(component1.getElementName(index))
                    }
                }
            } else if (component === AirshipBootstrap.DEBUG_DISABLED) {
                sb.append("[<debug info disabled>]")
            } else {
                // Any other component is quoted, so a key k becomes ['k']; the KIND_8 marker adds
                // nothing.
                if (component !== WebViewCompatHelper.KIND_8) {
                    sb.append("['")
                    sb.append(component)
                    sb.append("\']")
                }
            }

            i++
        }

        return sb.toString()
    }

    public fun expand() {
        val newSize: Int = top * 2
        stack = stack.copyOf(newSize)
        // New index slots start at -1, the value that list levels skip when rendering.
        val newIndices: IntArray = IntArray(newSize) { -1 }
        ArrayUtils.copyInto(0, 0, 14, indices, newIndices)
        indices = newIndices
    }

    public override fun toString(): String {
        return describePath()
    }
}
