package unnamed

/**
 * A topic on the onboarding and alert-topic lists: its id (blank for the fixed Top Stories
 * entry), title, category, its push [channels], whether it can be subscribed to and whether it is
 * (null counts as not subscribed), its description, and whether it is followed. [isExpanded] and
 * [isSelected] are the list row's own state, toggled by its buttons (null counts as false).
 * The category, image URL and URL are carried for the list and not read by the code shown.
 */
data class TopicState(
    val id: String = "",
    @JvmField
    val title: String = "",
    val category: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val channels: List<TopicChannel>? = null,
    val isSubscribable: Boolean = false,
    var isSubscribed: Boolean? = null,
    @JvmField
    val description: String? = null,
    var isFollowed: Boolean? = null,
) {
    var isExpanded: Boolean? = null

    var isSelected: Boolean? = null

    /**
     * The alert toggle section (NotificationToggleUtils.NotificationToggleSection) reads its state under
     * this name: whether alerts are on (its launched effect is keyed on it) and the dialog waiting to be
     * shown, if any (its texts). What sets them is not shown in the tree.
     */
    var notificationsEnabled: Boolean = false

    var pendingDialog: NotificationStrings? = null

    /**
     * Whether the promo card's action is enabled (ScreenContentLambda kind 0 reads it from the
     * state it collects); what sets it is not shown in the tree.
     */
    @JvmField
    var enabled: Boolean = false
}
