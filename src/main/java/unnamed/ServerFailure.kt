/*
 * Failure carrying an optional server error message. Equality and hashCode depend only on that
 * message, with a null message hashing to 0, and toString labels it ServerFailureError.
 */
package unnamed

class ServerFailure(val errorMessage: String?) : SharedUtils() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ServerFailure -> false
            errorMessage != other.errorMessage -> false
            else -> true
        }
    }

    override fun hashCode(): Int = errorMessage?.hashCode() ?: 0

    override fun toString(): String = "ServerFailureError(errorMessage=$errorMessage)"
}
