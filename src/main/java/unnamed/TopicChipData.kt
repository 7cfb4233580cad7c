/*
 * Value holder for a topic chip whose equality, hash and text form cover text, link, imageType and
 * behaviour.
 */
package unnamed

class TopicChipData(
    val text: String,
    val link: StateNineteenData?,
    val imageType: ImageRef,
    val behaviour: TopicBehaviour
) : Topic2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicChipData) {
            return false
        }
        // behaviour is compared by reference, so two distinct but equal behaviour objects make the
        // chips unequal.
        return text == other.text &&
            link == other.link &&
            imageType == other.imageType &&
            behaviour === other.behaviour
    }

    override fun hashCode(): Int {
        // disambiguationHint is always null and contributes 0
        var result = text.hashCode() * 961
        result = (result + (link?.hashCode() ?: 0)) * 31
        result = (result + imageType.hashCode()) * 31
        // 611339531 is the hash code of the fixed type
        return (result + behaviour.hashCode()) * 31 + 611339531
    }

    override fun toString(): String {
        return "TopicChipData(text=" + text + ", disambiguationHint=null, link=" + link + ", imageType=" + imageType +
            ", behaviour=" + behaviour + ", type=" + DefaultPreviewMode + ")"
    }
}
