package unnamed

/**
 * Tells whether the user follows a topic (TopicPageViewModel.loadTopicKey: null when the page has
 * no topic header). AppViewModelFactory hands a ComponentHelper(stylingContext,
 * contextDataAdapter, contentRepository) in its position; how it answers is not shown, so only the
 * member the view model calls is declared.
 */
interface FollowingStateRepository {
    suspend fun isFollowing(topicId: String?): Boolean
}
