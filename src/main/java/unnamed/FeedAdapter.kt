package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The edit-topics search results list: one row per topic, titled by it; a tap follows an
 * unfollowed topic and unfollows a followed one, handed to [onEvent] (the view passes it on to
 * its feed event listener, which the presenter points at the view model).
 */
class FeedAdapter(private val onEvent: (Event) -> Unit) : RecyclerView.Adapter<FeedAdapter.Holder>() {

    interface Event {
        interface Action : Event {
            object Follow {
                data class UiEvent(val entryItem: FollowableTopic) : Action
            }

            object Unfollow {
                data class UiEvent(val entryItem: FollowableTopic) : Action
            }
        }
    }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    var items: List<FollowableTopic> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val topic = items[position]
        holder.title.text = topic.title
        holder.title.setOnClickListener {
            onEvent(
                if (topic.followState == FollowState.FOLLOWED) Event.Action.Unfollow.UiEvent(topic)
                else Event.Action.Follow.UiEvent(topic)
            )
        }
    }
}
