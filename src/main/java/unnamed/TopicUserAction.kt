package unnamed

/**
 * What the user did to a topic on the edit-topics screen, as its state handler hands it to the
 * view model (TopicsFollowViewModel.onUserAction): a follow ([DelegatingOwner]) or an unfollow
 * ([ClockWrapper]) of the topic of a [TopicChange].
 */
interface TopicUserAction : Reorderable
