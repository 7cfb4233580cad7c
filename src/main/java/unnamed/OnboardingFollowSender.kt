package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The onboarding host the view-model factory gives OnboardingViewModel (AppViewModelFactory's
 * dependencies.onboardingRepository): the followable topics it offers (the topics API, at the remote
 * config's follows.followableTopicsUrl) and the sender of the chosen follows to the user activity
 * service (its batch/follows endpoint), as the follows editor sends them. It has no home screen,
 * constraints or message dispatcher of its own: the onboarding screen finishes itself.
 */
class OnboardingFollowSender(private val dependencies: CoreDependencies) : OnboardingRepository {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    override val scope: Any? = null
    override val source: Any? = null
    override val context: Any? = null

    /** The followable topics (each a FollowableItem); none when they can't be loaded. */
    suspend fun followableTopics(): List<Any?> =
        ((dependencies.topicsToggles as ToggleProvider).parts[1] as TopicsRepository).getTopics().getOrElse {
            DebugLog.log("Followable topics not loaded: $it")
            emptyList()
        }

    /** Sends the follows as the follows editor does (UasFollowSender: the first commit's FollowBatchSender batches), then completes. */
    override suspend fun sendNonBlankTerms(topics: List<TopicState>, onComplete: () -> Any?) {
        val follows = topics.filter { it.id.isNotBlank() }.map { FollowEvent(it.id, if (it.isFollowed == false) "unfollow" else "follow", null) }
        try {
            UasFollowSender(dependencies).send(follows).onFailure { DebugLog.log("Onboarding follows not sent: $it") }
        } catch (e: Exception) {
            DebugLog.log("Onboarding follows not sent: $e")
        }
        onComplete()
    }
}
