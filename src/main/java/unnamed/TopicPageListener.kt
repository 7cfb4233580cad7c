package unnamed

/**
 * The topic page's listeners (TopicPageViewModel): kind 0 is its view listener, kind 1 the
 * listener it hands its FollowsManager. Nothing in the tree calls either, so they hold only the
 * view model and their kind (what they do on a call is not shown).
 */
internal class TopicPageListener(
    @JvmField val viewModel: TopicPageViewModel,
    @JvmField val kind: Int,
)
