/*
 * Records a tap on an onward-journey button as an event holding the button text and destination
 * URL, equal when both strings match.
 */
package unnamed

class WrapPageOnwardJourneyTapped(@JvmField val buttonText: String, @JvmField val destinationUrl: String) : ClipEvent {


    override fun toString(): String {
        return "WrapPageOnwardJourneyTapped(buttonText=" + buttonText + ", destinationUrl=" + destinationUrl + ")"
    }

    override fun hashCode(): Int {
        // For example, text hash 5 and URL hash 7 give 5*31+7 = 162.
        return (buttonText.hashCode() * 31) + destinationUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WrapPageOnwardJourneyTapped) {
            return false
        }
        val event = other as WrapPageOnwardJourneyTapped
        // Text and URL are compared by content, case-sensitively.
        if (!buttonText.equals(event.buttonText)) {
            return false
        }
        return if (!destinationUrl.equals(event.destinationUrl)) {
            false
        } else true
    }
}
