package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.FollowsDataState
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.customviews.VerticalOnlyReorderableRecyclerView

/**
 * A tab of the edit-topics screen: a list of topics over the view model of the EditTopicsFragment it
 * belongs to (the pager's pages are that fragment's children), which saves each change.
 */
abstract class EditTopicsPage : Fragment() {
    @JvmField var model: TopicsFollowViewModel? = null

    open fun list(inflater: LayoutInflater): RecyclerView = RecyclerView(inflater.context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        list(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model = (requireParentFragment() as EditTopicsFragment).presenter?.viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        model = null
    }
}

/**
 * The edit-topics screen's suggested-topics tab: the view model's relevant suggestions, each with
 * its follow state, kept up to date by the first commit's SuggestionsController; a row's button
 * follows or unfollows its topic.
 */
class SuggestionsFragment : EditTopicsPage() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as RecyclerView
        model?.let { SuggestionsController(it, SharedComponentHolder(ScreenBinding(list, list), null, null, null, 0)) }
    }
}

/**
 * The edit-topics screen's followed-topics tab: the followed topics in their order; Unfollow
 * unfollows one, and a topic dragged to another place (the list's drop) reorders them.
 */
class FollowedTopicsFragment : EditTopicsPage() {
    private val rows = TopicRows()
    private val listener: (FollowsDataState) -> Any? = { show() }

    @JvmField
    val dropListener = VerticalOnlyReorderableRecyclerView.DropListener { from, to ->
        model?.let { model ->
            val topics = model.getFollowedTopics().map { FollowingTopicData(it.id, it.title, it.hint, it.followState) }.toMutableList()
            val moved = topics.removeAt(from)
            topics.add(to, moved)
            model.onUserAction(ReorderAction(topics, moved))
        }
    }

    override fun list(inflater: LayoutInflater): RecyclerView =
        VerticalOnlyReorderableRecyclerView(inflater.context, null).apply {
            setDropListener(dropListener)
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model?.toggleControl?.listeners?.add(listener)
        show()
    }

    override fun onDestroyView() {
        model?.toggleControl?.listeners?.remove(listener)
        super.onDestroyView()
    }

    private fun show() {
        val model = model ?: return
        rows.label = getString(R.string.unfollow_topic_label)
        rows.onTopic = { model.unfollowTopic(it) }
        rows.topics = model.getFollowedTopics()
        rows.notifyDataSetChanged()
    }
}

/** A topic list's rows: the topic's title and its button. */
class TopicRows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var topics: List<FollowableTopic> = emptyList()
    @JvmField var label: String = ""
    @JvmField var onTopic: (FollowableTopic) -> Unit = {}

    override fun getItemCount(): Int = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(Button(parent.context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val topic = topics[position]
        (row.getChildAt(0) as TextView).text = topic.title
        (row.getChildAt(1) as Button).apply {
            text = label
            setOnClickListener { onTopic(topic) }
        }
    }
}

/**
 * Where the edit-topics presenter's topics come from; the presenter only keeps it (no member is
 * called in the tree), so its implementers give the loading.
 */
interface EditTopicsDataSource

/** The feed's follow and unfollow carry no analytics data of their own. */
val emptyAnalyticsData: Map<String, String> = emptyMap()
