package unnamed

/**
 * Model representing upsell text with a button.
 *
 * @param heading Upsell text.
 * @param buttonText Button text.
 * @param buttonLink Button link.
 */
class TopicUpsellModel(buttonLink: SportLink, heading: String, buttonText: String) : BaseModel() {
    /**
     * The constructor takes buttonLink first, unlike the documented parameter order.
     */
    val heading = heading
    val buttonText = buttonText
    val buttonLink = buttonLink

    /**
     * Equality uses the same three fields that hashCode mixes, so equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicUpsellModel) {
            return false
        }
        return heading == other.heading && buttonText == other.buttonText && buttonLink == other.buttonLink
    }

    override fun hashCode(): Int {
        var result = heading.hashCode()
        result = result * 31 + buttonText.hashCode()
        return result * 31 + buttonLink.hashCode()
    }

    override fun toString(): String {
        return "TopicUpsellModel(heading=$heading, buttonText=$buttonText, buttonLink=$buttonLink)"
    }
}
