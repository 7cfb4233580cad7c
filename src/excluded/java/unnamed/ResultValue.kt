/*
 * Wraps a result value in which a FailureResult marks failure and anything else counts as success.
 * Equality and hash depend only on the held value, with null hashing to 0. toString matches
 * describe: failures print themselves, and other values print as Success(value).
 */
package unnamed

import java.io.Serializable

class ResultValue(
    @PublishedApi
    internal val value: Any?,
) : Serializable {

    override fun equals(other: Any?): Boolean = other is ResultValue && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String =
        if (value is FailureResult)
            value.toString()
        else
            "Success($value)"

    companion object {
        /** Returns the exception held by a [FailureResult], or null for any other value. */
        @JvmStatic
        fun exceptionOf(value: Any?): Throwable? =
            if (value is FailureResult) value.exception else null

        @JvmStatic
        fun describe(value: Any?): String =
            if (value is FailureResult)
                value.toString()
            else
                "Success($value)"
    }
}
