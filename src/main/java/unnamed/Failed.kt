/*
 * A failed result state holding a `LoadError`; equality, hash and text depend only on that error.
 */
package unnamed

class Failed(
    val error: LoadError
) : ResultState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Failed) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String = "Failed(error=$error)"
}
