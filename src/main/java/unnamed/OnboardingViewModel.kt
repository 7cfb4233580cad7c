/*
 * Keeps the onboarding screen's list of topic states and changes it as topics are subscribed,
 * unsubscribed or followed. Each of those methods matches topics by id, appends unknown ones where
 * it adds at all, and flips a flag on the stored entry in place. Only unsubscribe pushes the
 * updated list to listUpdater. loadTopics gathers existing follows and the non-blank topics and
 * hands them to articleSearch, and withTopics gives the current list to a callback. normalize
 * reduces text to a lowercase form with no accents, hyphens or spaces, and dispatch queues screen
 * actions for the listener.
 */
package unnamed

import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch as startCoroutineWithDefaults
import java.text.Normalizer
import java.util.Locale
import unnamed.UrlPreferences as PageStateHolder
import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic

class OnboardingViewModel(
    val pageState: PageStateHolder,
    val articleSearch: ArticleSearchController,
    val preferences: PreferenceStore,
    val sportRepository: SportDataSource
) : ViewModelBase() {

    /**
     * Fixed topic catalogue. Several titles share the category "Sport News", and isSearchable is
     * passed explicitly only for some entries.
     */
    val onboardingTopics = listOf(
        OnboardingTopic(
            title = "Football",
            category = "Football",
            isSearchable = true
        ),
        OnboardingTopic(title = "Cricket", category = "Cricket", isSearchable = true),
        OnboardingTopic(
            title = "Formula 1",
            category = "Formula 1"
        ),
        OnboardingTopic(title = "Rugby Union", category = "Rugby Union", isSearchable = true),
        OnboardingTopic(
            title = "Rugby League",
            category = "Rugby League",
            isSearchable = true
        ),
        OnboardingTopic(
            title = "Tennis",
            category = "Sport News"
        ),
        OnboardingTopic(
            title = "Boxing",
            category = "Sport News"
        ),
        OnboardingTopic(
            title = "Golf",
            category = "Sport News"
        ),
        OnboardingTopic(
            title = "Athletics",
            category = "Sport News"
        ),
        OnboardingTopic(
            title = "American Football",
            category = "Sport News"
        ),
        OnboardingTopic(
            title = "Cycling",
            category = "Sport News"
        ),
        OnboardingTopic(
            title = "MMA",
            category = "Sport News"
        )
    )

    /**
     * A fixed Top Stories topic with a single channel.
     */
    val topStoriesTopic = TopicState(
        "",
        "Top Stories",
        "Top Stories",
        null,
        null,
        listOf(TopicChannel("Top Stories", "sport-breaking-news-live", false)),
        true,
        null,
        "The biggest news in sport",
        false
    )

    /**
     * The list that subscribe, unsubscribe and follow edit. Its entries are changed in place
     * rather than replaced.
     */
    var topicStates: ArrayList<TopicState> = ArrayList()

    /**
     * Matches runs of combining diacritical marks, which NFD decomposition splits off from base
     * letters.
     */
    val diacriticsRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /**
     * Optional observer, which only unsubscribe calls, passing the whole list.
     */
    var listUpdater: ListUpdater? = null

    /**
     * Holds actions that arrived while no listener was set.
     */
    val pending = ArrayList<Any>()

    var listState: ListStateHandler? = null

    /**
     * An unseen id is appended as passed, without setting isSubscribed. A known id has
     * isSubscribed set to true on the stored instance, not on the argument. Unlike unsubscribe, no
     * listUpdater call follows.
     */
    fun subscribe(state: TopicState) {
        val existingStateIndex = topicStates.indexOfFirst { it.id == state.id }

        if (existingStateIndex == -1) {
            // Add new state
            topicStates.add(state)
        } else {
            // Mark state as subscribed
            topicStates.firstOrNull { it.id == state.id }?.isSubscribed = true
        }
    }

    /**
     * Only a known id is changed, and an unknown state is ignored rather than added. The list is
     * pushed to listUpdater even when nothing changed.
     */
    fun unsubscribe(state: TopicState) {
        val existingStateIndex = topicStates.indexOfFirst { it.id == state.id }

        if (existingStateIndex != -1) {
            // Mark state as unsubscribed
            val result = topicStates.firstOrNull { it.id == state.id }
            if (result != null) {
                val index = topicStates.indexOf(result)
                topicStates[index].isSubscribed = false
            }
        }

        listUpdater?.invoke(topicStates)
    }

    /**
     * Same rules as subscribe, but it sets isFollowed. An unseen state is appended with its flag
     * as given.
     */
    fun follow(state: TopicState) {
        val existingStateIndex = topicStates.indexOfFirst { it.id == state.id }

        if (existingStateIndex == -1) {
            // Add new state
            topicStates.add(state)
        } else {
            // Mark state as followed
            topicStates.firstOrNull { it.id == state.id }?.isFollowed = true
        }
    }

    /**
     * Suspends while fetching existing follows and maps each one to a FollowEntry whose last field
     * is null. It then sends the full topic list with a SwitchedAction built from this, the
     * follows, the converted states and 21.
     */
    suspend fun loadTopics() {
        val followedStoryStates =
            ((articleSearch.source as FollowBatchSender).coroutineContext as TaggedHolder3).fetchFollowsResult().map { follow ->
                FollowEntry(
                    follow.id,
                    follow.name,
                    follow.slug,
                    follow.source,
                    follow.label,
                    null
                )
            }
        // Topics with a blank id are left out of the converted list, but the full topicStates list
        // is still passed as the first argument below.
        val filterABC = topicStates.filter { state -> state.id.isNotBlank() }.map { it.toState() }

        articleSearch.sendNonBlankTerms(
            topicStates, SwitchedAction(
                this,
                followedStoryStates, filterABC, 21
            )
        )
    }

    /**
     * When the list is empty, the callback runs in a coroutine on viewModelScope, so it is
     * cancelled along with the ViewModel. When the list is not empty, it is called directly.
     */
    fun withTopics(callback: (TopicListResult) -> Unit) {
        if (topicStates.isEmpty()) {
            viewModelScope.startCoroutineWithDefaults {
                callback(TopicListResult(topicStates))
            }
        } else {
            callback(TopicListResult(topicStates))
        }
    }

    /**
     * Example: "Café-Noir Ü" becomes "Cafe-Noir U" after NFD and mark removal. Dropping hyphens
     * and spaces gives "CafeNoirU", and lowercasing gives "cafenoiru". Lowercasing follows the
     * device's default locale rules.
     */
    fun normalize(text: String): String {
        return Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace(diacriticsRegex, "")
            .replace("-", "")
            .replace(" ", "")
            .lowercase((Locale.getDefault()))
    }

    /** The onboarding page's presenter callback (BindingLambda kind 12 sets it): it takes the actions given here. */
    var listener: ((Any?) -> Any?)? = null

    /**
     * Queues an action for the onboarding screen (AdSdkManager.showLoadedState dispatches kind 0):
     * it waits in [pending] until the screen takes it, at once when the page's [listener] is set.
     */
    fun dispatch(action: OnboardingAction) {
        // The action is queued first and removed again only when a listener exists. With no
        // listener, it stays in pending; with one, the listener receives it immediately.
        pending.add(action)
        val taker = listener ?: return
        pending.remove(action)
        taker(action)
    }
}
