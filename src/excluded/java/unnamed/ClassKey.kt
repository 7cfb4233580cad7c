/*
 * Wraps a TypeDescriptor so that equality and hashing follow the descriptor, and prints its Java
 * class name.
 */
package unnamed

class ClassKey(val type: TypeDescriptor) {
    override fun equals(other: Any?): Boolean {
        return other is ClassKey && this.type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return type.toJavaClass().getName()
    }
}
