package unnamed

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import uk.co.quarator.nswapps.search.apphelpers.SearchStat

/**
 * The analytics graph's session manager (DependencyProvider kind 1, handed on by PairHolder and
 * AnalyticsProvider.sessionManager()): made on the AnalyticsSender whose session it belongs to.
 * The SDK container's load()/configSource (SdkDependencyFactory, outside the cluster) is another
 * shape of the name. The player's SessionManager (SMPBuilder's kind 7, the audio manager holder) is
 * SessionManager2.
 *
 * The search stats (HomeTracker.searchStats: DispatchFunction12 kind 4's viewability stat; the bottom
 * navigation's search tap through PairHolder.right) go out as events of the sender: the stat record as
 * one label (its JSON form), on the page the caller names. Where the original sends them is not shown.
 */
class SessionManager(@JvmField val sender: AnalyticsSender) {

    /** A search result's stat with the query it was seen for. */
    fun send(stat: SearchStat, query: String, pageName: String) {
        val labels = labelsOf(stat)
        labels["query"] = TypedValue3(AttributeType.STRING, query)
        sender.postEvent(stat.event.entityName, stat.event.interactionType ?: "", labels, pageName, sender.defaultTags(), true)
    }

    /** A search stat under the caller's action (the search tab's "select"). */
    fun track(stat: SearchStat, action: String, pageName: String) {
        sender.postEvent(action, stat.event.interactionType ?: "", labelsOf(stat), pageName, sender.defaultTags(), true)
    }

    private fun labelsOf(stat: SearchStat): HashMap<String, TypedValue3> =
        hashMapOf("search_stat" to TypedValue3(AttributeType.STRING, Json.encodeToString(stat)))
}
