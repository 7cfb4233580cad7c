package unnamed

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.R

/**
 * A row list of topics (the edit-topics search results, and SuggestionsController's suggestions):
 * each topic's title and its button; the button follows an unfollowed topic and unfollows a
 * followed one, handed to [onEvent] (the search view passes it on to its feed event listener,
 * which the presenter points at the view model; the suggestions hand it to SwitchingFunction1
 * kind 23). Who sets [items] tells the list of the change.
 */
class FeedAdapter(private val onEvent: (Event) -> Any?) : RecyclerView.Adapter<FeedAdapter.Holder>() {

    interface Event {
        interface Action : Event {
            val entryItem: FollowableTopic

            object Follow {
                data class UiEvent(override val entryItem: FollowableTopic) : Action
            }

            object Unfollow {
                data class UiEvent(override val entryItem: FollowableTopic) : Action
            }
        }
    }

    class Holder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context).also { row.addView(it) }
        val button = Button(row.context).also { row.addView(it) }
    }

    @JvmField
    var items: List<FollowableTopic> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val topic = items[position]
        val followed = topic.followState == FollowState.FOLLOWED
        holder.title.text = topic.title
        holder.button.setText(if (followed) R.string.unfollow_topic_label else R.string.follow_topic_label)
        holder.button.setOnClickListener {
            onEvent(if (followed) Event.Action.Unfollow.UiEvent(topic) else Event.Action.Follow.UiEvent(topic))
        }
    }
}

/** A tapped row's topic change: its topic in its current follow state. */
val FeedAdapter.Event.Action.change: TopicChange
    get() = TopicChange(entryItem, entryItem.followState)

/** A tapped row's kind as SwitchingFunction1 kind 22 reads it: the topic's follow state (FOLLOWED: an unfollow). */
val FeedAdapter.Event.Action.kind: FollowState
    get() = entryItem.followState
