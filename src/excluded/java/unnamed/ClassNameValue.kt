/*
 * Constant value that wraps a class name; equals and hashCode depend only on className, and
 * toString renders it as KClassValue(name).
 */
package unnamed

class ClassNameValue(@JvmField val className: String) : ConstValue() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassNameValue) return false
        return className == other.className
    }

    override fun hashCode(): Int = className.hashCode()

    override fun toString(): String = "KClassValue($className)"
}
