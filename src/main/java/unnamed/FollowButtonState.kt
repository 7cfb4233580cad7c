package unnamed

/**
 * The state the follow button draws (ComposeUtils5.followButton): not following and pending share
 * the outlined style, following the filled one. The first-commit code names it FollowState, which in
 * the build is the follows list's FOLLOWED/UNFOLLOWED enum; the button's files import this one under
 * that name. (A topic page's header button, FollowButton2, holds TopicFollowState: Loading, Follow, Following.)
 */
sealed interface FollowButtonState

/** The topic is not followed. */
object NotFollowing : FollowButtonState

/** A follow or unfollow is on its way. */
object FollowPending : FollowButtonState

/** The topic is followed. */
object Following : FollowButtonState
