/*
 * Holds one list entry. Only type and name are required, and every other field may be null.
 */
package unnamed

/**
 * An item in a list.
 */
public data class ListItem3(
    val position: Int?,
    val type: String,
    val name: String,
    val link: String?,
    val text: String?,
    val label: String?,
    val image: String?,
    val timestamp: String?,
    val resourceId: String?,
    val attribution: String?,
) {
    /**
     * Prints under the name Item rather than ListItem3.
     */
    override fun toString(): String =
        "Item(position=$position, type=$type, name=$name, link=$link, text=$text, label=$label, image=$image" +
            ", timestamp=$timestamp, resourceId=$resourceId, attribution=$attribution)"
}
