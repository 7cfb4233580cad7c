package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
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

    override suspend fun sendNonBlankTerms(topics: List<TopicState>, onComplete: () -> Any?) {
        val events = JSONArray()
        for (topic in topics.filter { it.id.isNotBlank() }) {
            events.put(JSONObject().put("resourceId", topic.id).put("resourceType", "topic")
                .put("action", if (topic.isFollowed == false) "unfollow" else "follow"))
        }
        try {
            withContext(Dispatchers.IO) {
                val activityService = (dependencies.followsAdapter as ServiceAdapter).service as ActivityService
                val uasService = activityService.second as DataService
                @Suppress("UNCHECKED_CAST")
                uasService.fetcher!!.post(uasService.url + "/batch/follows", events.toString(), activityService.first as List<RequestDecorator>)
            }
        } catch (e: Exception) {
            DebugLog.log("Onboarding follows not sent: $e")
        }
        onComplete()
    }
}
