package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowStateResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowsResponse

/**
 * The follows the user edits on the older follows screens. Once the app graph exists it loads the
 * followable topics (the topics API, at the remote config's follows.followableTopicsUrl) and the
 * user's follows (the follows service, at follows.url). Following or unfollowing a topic changes
 * the state at once and is kept as a pending change; saveFollows sends the pending changes to the
 * user activity service (its batch/follows endpoint) as follow and unfollow events, through the
 * first commit's FollowBatchSender (UasFollowSender, as the My Topics screen sends them).
 */
class EditFollowsViewModel(application: Application) : AndroidViewModel(application) {

    private val state = MutableLiveData<EditFollowsState>()
    private val pending = LinkedHashMap<String, UasFollow>()
    private var core: CoreContext? = null

    init {
        (application as AppComponentProvider).withComponent { coreContext ->
            core = coreContext
            load(coreContext)
        }
    }

    fun getEditFollowsState(): LiveData<EditFollowsState> = state

    /** The user's follows as last loaded or edited; empty before they are loaded. */
    fun getFollows(): List<FollowResponse> = state.value?.getFollowedItems() ?: emptyList()

    fun setFollowed(topic: FollowableItem, followed: Boolean) {
        val current = state.value ?: return
        val others = current.getFollowedItems().filter { it.resourceId != topic.uasResourceId }
        val follows = if (followed) {
            others + FollowResponse(topic.uasResourceId, topic.preferredLabel, topic.disambiguationHint,
                FollowStateResponse.FOLLOWED, topic.shortLabel, topic.url)
        } else {
            others
        }
        synchronized(pending) {
            pending[topic.uasResourceId] = UasFollow(topic.uasResourceId, if (followed) "follow" else "unfollow", null)
        }
        state.value = EditFollowsState(current.getTopics(), follows)
    }

    /** Sends the pending changes; those the service does not take stay pending for the next save. */
    fun saveFollows() {
        val coreContext = core ?: return
        val changes = synchronized(pending) { pending.values.toList().also { pending.clear() } }
        if (changes.isEmpty()) {
            return
        }
        viewModelScope.launch {
            val sent = try {
                UasFollowSender(coreContext.dependencies).sendFollows(changes)
            } catch (e: Exception) {
                Result.failure(e)
            }
            sent.onFailure { e ->
                DebugLog.log("Follows not saved: $e")
                synchronized(pending) {
                    changes.forEach { pending.putIfAbsent(it.resourceId, it) }
                }
            }
        }
    }

    private fun load(coreContext: CoreContext) {
        viewModelScope.launch {
            val config = coreContext.dependencies.remoteConfig.currentConfig().followsConfig
            val topics = try {
                val topicsRepository = (coreContext.dependencies.topicsToggles as ToggleProvider).parts[1] as TopicsRepository
                (topicsRepository.dataSource.value(config.followableTopicsUrl) as FollowableTopics).allItems
            } catch (e: Exception) {
                DebugLog.log("Followable topics not loaded: $e")
                emptyList()
            }
            val follows = try {
                withContext(Dispatchers.IO) {
                    val followsService = coreContext.dependencies.followsService as AppEnvironment
                    val client = (followsService.first as DelegatingAdapter).delegate as FollowsClient
                    val document = (client.fetcher.delegate as HttpFetcher).fetch(followsService.second as String)
                    Moshi.Builder().build().adapter(FollowsResponse::class.java).fromJson(document)!!.data.follows
                        .filter { it.followState == FollowStateResponse.FOLLOWED }
                }
            } catch (e: Exception) {
                DebugLog.log("Follows not loaded: $e")
                emptyList()
            }
            state.value = EditFollowsState(topics, follows)
        }
    }
}
