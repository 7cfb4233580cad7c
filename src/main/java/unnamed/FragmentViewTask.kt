package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.R

/**
 * ProfileFragment's set-up (kind 13), handed to the application once its view exists. With the
 * app's use cases (null while the core graph does not exist: then nothing is set up) it gives the
 * fragment its view binding: the search page (ArticleSearchController kind 1) over the page's views,
 * its state, the page's source (a SearchSource kept for [owner], so it outlives the view) and the
 * fragment's message bus, which takes the page's events. The original body is not shown.
 */
class FragmentViewTask(
    private val fragment: ProfileFragment,
    private val view: View,
    private val owner: ProfileFragment,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        if (services == null) return
        val binding = PageBinding(
            view, view.requireViewById(R.id.search_input), view.requireViewById(R.id.clear_icon), view.requireViewById(R.id.back_button),
            view.requireViewById(R.id.results_list), view.requireViewById(R.id.clear_all_button), view.requireViewById(R.id.search_title),
            view.requireViewById(R.id.searched_text),
        )
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchSource() as T
        }
        val source = ViewModelProvider(owner, factory)[SearchSource::class.java]
        fragment.viewBinding = ArticleSearchController(CoroutineState(binding, ResultRows(), false), source, fragment.messageBus)
    }

    /** The results as plain rows, each result's text: how the original draws a row is not shown. */
    private class ResultRows : SearchResultsAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].toString()
        }
    }
}
