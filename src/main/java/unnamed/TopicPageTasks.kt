package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton

/*
 * TopicPageViewModel's launched blocks (merged suspend lambdas: [kind] is the role byte,
 * [continuation] the one each was created with). Their original bodies are not shown: each runs
 * the suspending work its name and its caller's context name, through the view model's members.
 */

/**
 * Loads the topic page at [page]'s URL through the page client: a loaded page is opened (its
 * follow state read), a failed load is reported and shown, any other result shown as it is.
 */
internal class PageLoadTask(
    @JvmField val viewModel: TopicPageViewModel,
    @JvmField val page: Route,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.topicRepository.fetchPage(page.url)) {
            is WebPageInfo -> viewModel.openContent(UrlAndSearchMetadata(page.url, null, null), result)
            is FailedResult -> viewModel.refreshTopics(page.url, result)
            else -> viewModel.updateState(result)
        }
    }
}

/**
 * A follow button was tapped: the button shows loading, its item is followed, or unfollowed when the
 * page showed it followed, through the follows store, and the page's follow state is read again from
 * the stored follows and shown (a change that cannot be sent leaves the stored state as it was).
 */
internal class FollowTask(
    @JvmField val viewModel: TopicPageViewModel,
    @JvmField val button: FollowButton,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.getCurrentPage()
        if (page != null) {
            val following = page.components.filterIsInstance<TopicHeader>().any { it.followButton?.buttonState == TopicFollowState.Following }
            viewModel.updateState(viewModel.withFollowState(page, TopicFollowState.Loading))
            runCatching { viewModel.config.store.setFollowed(button.uasResourceId, !following) }
                .onFailure { DebugLog.log("Follow not saved: $it") }
            viewModel.pendingPage = viewModel.fetchFollowingState(page)
            viewModel.updateState(viewModel.pendingPage)
        }
    }
}

/** A media item was tapped: the page's tracker is given it as the media in play. */
internal class MediaTask(
    @JvmField val media: MediaItem,
    @JvmField val viewModel: TopicPageViewModel,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analyticsTracker.setMedia2(media)
    }
}

/**
 * A signed-in user asked to follow ([follow]) or unfollow a topic from the page (ComposeLambda4's
 * follow action; a signed-out user's change is kept as pending instead): the change, the topic's id
 * and title with FOLLOWED or UNFOLLOWED as the signed-out path records it, goes out on the page's
 * follow events ([TopicPageViewModel.followFlow]) and the page shows the new state. The follows store
 * call of the original is not shown; [topics] (the topics the change concerns) is kept as handed in.
 */
internal class FollowUpdateTask(
    @JvmField val viewModel: TopicPageViewModel,
    @JvmField val followData: FollowData,
    @JvmField val follow: Boolean,
    @JvmField val topics: List<*>?,
    @JvmField val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = if (follow) FollowState.FOLLOWED else FollowState.UNFOLLOWED
        viewModel.followFlow.emit(FollowStatusChange(followData.d, followData.e, null, state, null, null))
        viewModel.isFollowing.value = follow
    }
}
