package unnamed

import kotlinx.serialization.Serializable
import java.time.DateTimeException
import java.time.YearMonth

/**
 * A serializable class wrapping [YearMonth], serialized via [YearMonthSerializer].
 *
 * @property yearMonth The underlying YearMonth instance.
 */
@Serializable(with = YearMonthSerializer::class)
class YearMonthValue(val yearMonth: YearMonth) : Comparable<YearMonthValue>, java.io.Serializable {
    /**
     * Secondary constructor that allows instantiation
     * of a [YearMonthValue] instance using a [year]
     * and a [month].
     *
     * @throws IllegalArgumentException if the year or month is out of range
     *
     * @param year The year.
     * @param month The month (1..12).
     */
    constructor(year: Int, month: Int) : this(
        try {
            YearMonth.of(year, month)
        } catch (e: DateTimeException) {
            // Rethrown so callers only see the documented IllegalArgumentException, for example
            // for month 13 or month 0.
            throw IllegalArgumentException(e)
        }
    )

    /**
     * Compares this value with another [YearMonthValue].
     *
     * @param other The other [YearMonthValue] to compare.
     * @return A negative integer, zero, or a positive integer as this [yearMonth] is less than,
     * equal to, or greater than the specified [yearMonth].
     */
    override operator fun compareTo(other: YearMonthValue): Int {
        // Orders by year first, then by month within the year.
        return yearMonth.compareTo(other.yearMonth)
    }

    /**
     * Equality and hash depend only on yearMonth, which keeps them consistent with compareTo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is YearMonthValue && yearMonth == other.yearMonth
    }

    override fun hashCode(): Int = yearMonth.hashCode()

    /**
     * Returns a string representation of the YearMonth.
     *
     * @return The YearMonth formatted with the shared [formatter].
     */
    override fun toString(): String = formatter.value.format(yearMonth)
}
