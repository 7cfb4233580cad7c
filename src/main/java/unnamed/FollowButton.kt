package unnamed

/**
 * The follow button's state when the topic is not followed yet: its label and its accessibility
 * text (UiHelpers2 builds it beside UnfollowButton and PendingButton). The topic page's component
 * value of the same name is the content model's FollowButton (TopicPageViewModel imports it).
 */
class FollowButton(
    @JvmField val label: String,
    @JvmField val contentDescription: String,
) : FollowButtonState
