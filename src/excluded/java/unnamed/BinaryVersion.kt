/*
 * Holds a version as a list of integers and exposes the first three as major, minor and patch,
 * each -1 when absent, while any further numbers go to numberList. isAtLeast, equality and hashing
 * all work from those parts, and toString prints the numbers dotted.
 */
package unnamed

abstract class BinaryVersion(vararg val numbers: Int) {
    val major = numbers.getOrNull(0) ?: -1

    val minor = numbers.getOrNull(1) ?: -1

    val patch = numbers.getOrNull(2) ?: -1

    /**
     * Holds only the numbers past the third, so (1, 2, 3, 4, 5) gives [4, 5]. More than 1024
     * numbers goes to Preconditions2.reject.
     */
    val numberList: List<Int> =
        if (numbers.size > 3) {
            if (numbers.size > 1024) {
                Preconditions2.reject("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
            }
            numbers.asList().subList(3, numbers.size).toList()
        }
        else emptyList()

    /**
     * Compares major, then minor, then patch, and stops at the first part that differs: 1.4.0
     * against (1, 3, 9) returns true at the minor step.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass && other is BinaryVersion && major == other.major && minor == other.minor && patch == other.patch && numberList == other.numberList

    override fun hashCode(): Int {
        var result: Int = major * 31 + minor + major
        result = result * 31 + patch + result
        result += 31 * result + numberList.hashCode()
        return result
    }

    /**
     * Printing stops at the first -1, so (1, -1, 3) prints "1", and a leading -1 or no numbers at
     * all prints "unknown".
     */
    override fun toString(): String = numbers
        .takeWhile { it != -1 }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(".")
        ?: "unknown"
}
