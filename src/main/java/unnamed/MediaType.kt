/*
 * Holds type data and an optional duration; with no duration, description ends in a comma and a
 * space.
 */
package unnamed

data class MediaType(
    val avTypeData: AvTypeData,
    val duration: MediaDuration?
) {
    val description: String = "${avTypeData.label}, ${duration?.label ?: ""}"
}
