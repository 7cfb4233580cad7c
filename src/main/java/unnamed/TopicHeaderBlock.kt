package unnamed

import unnamed.AnnotatedText2 as StyledText

/**
 * The header of a topic page with its follow and notification buttons.
 */
data class TopicHeaderBlock(
    val title: StyledText,
    val subtitle: StyledText?,
    val image: ImageSourceData?,
    val followButton: FollowButtonModel?,
    val notificationButton: NotificationButtonModel?,
) : ContentBlock
