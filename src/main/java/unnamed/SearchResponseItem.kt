/*
 * A serializable search result. Identifier, title, letterform, description and tracking are
 * required; subtitle, image and url default to null when absent. equals and hashCode cover all
 * eight fields, and toString names the class through its KClass.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SearchResponseItem(
    val identifier: String,
    val title: String,
    val letterform: String,
    val description: String,
    val tracking: SearchResponseTracking,
    val subtitle: String? = null,
    val image: SearchResponseImage? = null,
    val url: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResponseItem) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (identifier != other.identifier) return false
        if (title != other.title) return false
        if (letterform != other.letterform) return false
        if (description != other.description) return false
        if (tracking != other.tracking) return false
        // Two null optionals compare equal, and null never equals a present value.
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + letterform.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + tracking.hashCode()
        // A missing optional contributes 0, so an absent subtitle and one whose hash is 0 shift
        // the result identically.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // simpleName gives "SearchResponseItem" here.
        return "${SearchResponseItem::class.simpleName}(identifier=$identifier, " +
                "title=$title, letterform=$letterform, description=$description, " +
                "tracking=$tracking, subtitle=$subtitle, image=$image, url=$url)"
    }

    /**
     * The serialization plugin attaches the generated serializer() to this companion.
     */
    companion object
}
