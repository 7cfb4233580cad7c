/*
 * Holds a title that alone decides equality and the hash code. toString always prints the
 * description as null.
 */
package unnamed

class EditMyTopicsTabConfig(
    val title: String?
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is EditMyTopicsTabConfig && this.title == other.title);
    }

    override fun hashCode(): Int {
        // A null title hashes to 0.
        return (this.title?.hashCode() ?: 0) * 31;
    }

    override fun toString(): String {
        return "EditMyTopicsTabConfig(title=" + this.title + ", description=null)";
    }
}
