/*
 * Wraps a string so that equality, hashing and printing all use exactly that value.
 */
package unnamed

class Identifier2(val value: String) {
    override fun equals(other: Any?): Boolean {
        return other is Identifier2 && this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }


    override fun toString(): String {
        return value
    }


}
