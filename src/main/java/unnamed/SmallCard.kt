/*
 * Holds the data for a small content card. It passes the topic's link to ContentBase, or null when
 * there is no topic. Two cards are equal only when all four fields match.
 */
package unnamed

public class SmallCard(public val image: PromoImage?, public val topic: Topic4?, public val titleBadge: TitleBadge?, public val behaviour: CardBehaviour) :
    ContentBase(topic?.link) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is SmallCard) false else {
                if (image != other.image) false else {
                    if (topic != other.topic) false else {
                        if (titleBadge != other.titleBadge) false else behaviour == other.behaviour
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier pattern, with each null field counting as 0.
        return (((31 * (image?.hashCode() ?: 0) + (topic?.hashCode() ?: 0)) * 31 + (titleBadge?.hashCode()
            ?: 0)) * 31 + behaviour.hashCode())
    }

    override fun toString(): String {
        // The label reads "Small", not the class name, so log searches must use that text.
        return "Small(image=" + image + ", topic=" + topic + ", titleBadge=" + titleBadge + ", behaviour=" + behaviour + ")"
    }
}
