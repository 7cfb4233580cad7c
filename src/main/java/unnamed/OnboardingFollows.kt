package unnamed

/**
 * The user's current follows as onboarding reads them (OnboardingViewModel.loadTopics): the follows
 * service's items (TaggedHolder3.loadFollowsOrEmpty, any failure giving none), each as a [FollowEntry]
 * keyed by its resource id, named by its title, labelled by its disambiguation hint. The follows
 * response carries no slug, source or image: those stay null.
 */
suspend fun TaggedHolder3.fetchFollowsResult(): List<FollowEntry> =
    loadFollowsOrEmpty().filterIsInstance<FollowItem>().map { item ->
        FollowEntry(item.resourceId, item.title, null, null, item.hint, null)
    }

/**
 * A chosen onboarding topic as the follow sync takes it (OnboardingViewModel.loadTopics): its id and
 * title, its category as the source it was picked from, its description as the label and its image.
 * The topic list carries no slug: it stays null.
 */
fun TopicState.toState(): FollowEntry = FollowEntry(id, title, null, category, description, imageUrl)
