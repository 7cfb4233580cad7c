package unnamed

/**
 * The state of a topic page's follow button (FollowButton2's buttonState): Loading while the stored
 * follows are read, then Follow or Following (TopicPageViewModel, the topic header mapper in
 * DelegatingAdapter2). The first-commit code names it FollowState, which in the build is the follows
 * list's FOLLOWED/UNFOLLOWED enum; its users import this one under that name.
 */
enum class TopicFollowState : FollowButtonState {
    Loading,
    Follow,
    Following,
}
