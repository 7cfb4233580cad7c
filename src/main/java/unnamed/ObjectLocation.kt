/*
 * Holds a group number with a data offset that may be null.
 */
package unnamed

public data class ObjectLocation(
    public val group: Int,
    public val dataOffset: Int?,
)
