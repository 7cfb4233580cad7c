package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableItem
import java.util.Locale

/**
 * Rows of followable topics, each a check box with the topic's label (and its hint, where it has
 * one) that is ticked while the topic is followed; ticking or unticking it follows or unfollows
 * the topic. The rows shown are the topics whose label or short label contains the last filter
 * text, ignoring case; with [followedOnly] only the followed topics are shown.
 */
class SearchFollowsAdapter(
    topics: List<FollowableItem>,
    private val editFollowsViewModel: EditFollowsViewModel,
    followedItems: List<FollowResponse>,
    private val followedOnly: Boolean = false,
) : RecyclerView.Adapter<SearchFollowsAdapter.TopicHolder>() {

    private var allTopics = topics
    private var followedIds = followedItems.map { it.resourceId }.toSet()
    private var filterText = ""
    private var filterListener: Filter.FilterListener? = null
    private var filteredItems = matching(filterText)

    private val handler = Handler(Looper.getMainLooper())

    /** Like a widget Filter, the results are published later on the main thread, then the listener hears their count. */
    fun filter(text: String, listener: Filter.FilterListener) {
        val matches = matching(text)
        filterListener = listener
        handler.post {
            filterText = text
            filteredItems = matches
            notifyDataSetChanged()
            listener.onFilterComplete(matches.size)
        }
    }

    fun getFilteredItems(): List<FollowableItem> = filteredItems

    fun updateState(state: EditFollowsState) {
        allTopics = state.getTopics()
        followedIds = state.getFollowedItems().map { it.resourceId }.toSet()
        filteredItems = matching(filterText)
        notifyDataSetChanged()
        // New topics or follows may change what the last filter finds, so its listener hears again.
        filterListener?.onFilterComplete(filteredItems.size)
    }

    private fun matching(text: String): List<FollowableItem> {
        val needle = text.trim().lowercase(Locale.ROOT)
        val ids = followedIds
        return allTopics.filter { topic ->
            (!followedOnly || topic.uasResourceId in ids) &&
                (topic.preferredLabel.lowercase(Locale.ROOT).contains(needle) ||
                    topic.shortLabel.lowercase(Locale.ROOT).contains(needle))
        }
    }

    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder =
        TopicHolder(LayoutInflater.from(parent.context).inflate(R.layout.follows_topic_row, parent, false))

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        val topic = filteredItems[position]
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.text = topic.disambiguationHint?.let { "${topic.preferredLabel} ($it)" } ?: topic.preferredLabel
        holder.toggle.isChecked = topic.uasResourceId in followedIds
        holder.toggle.setOnCheckedChangeListener { _, checked -> editFollowsViewModel.setFollowed(topic, checked) }
    }

    class TopicHolder(view: View) : RecyclerView.ViewHolder(view) {
        val toggle: CheckBox = view.findViewById(R.id.follows_topic_toggle)!!
    }
}
