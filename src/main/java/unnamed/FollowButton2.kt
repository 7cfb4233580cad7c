/*
 * Value holding a resource id, a button state and tracked events; its toString prints them under
 * the label FollowButton.
 */
package unnamed

data class FollowButton2(
    val uasResourceId: String,
    val buttonState: FollowButtonState,
    val trackedEvents: List<*>
) {
    override fun toString(): String {
        return "FollowButton(uasResourceId=" + uasResourceId + ", buttonState=" + buttonState +
                ", trackedEvents=" + trackedEvents + ")"
    }
}
