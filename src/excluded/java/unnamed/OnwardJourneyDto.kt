/*
 * Serializable record of a title, an optional image, a url and an accessibility label, printed
 * under the name OnwardJourneyDTO.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OnwardJourneyDto(
    val title: String,
    val image: String?,
    val url: String,
    val accessibilityLabel: AccessibilityLabel
) {
    override fun toString(): String {
        return "OnwardJourneyDTO(title=$title, image=$image, url=$url, accessibilityLabel=$accessibilityLabel)"
    }
}
