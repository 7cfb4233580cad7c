/*
 * Wraps loaded sport content as a success result whose equality, hash and text all derive solely
 * from data.
 */
package unnamed

internal class SuccessState(val data: AllSportContent) : ResultBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false
        if (data != other.data) return false
        return true
    }
    override fun hashCode(): Int = data.hashCode()
    override fun toString(): String = "Success(data=$data)"
}
