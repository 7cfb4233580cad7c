/*
 * Lets the user search topics from a SearchView in the action bar, with the results shown in a
 * RecyclerView list. Each text change filters the adapter, and this activity is the filter
 * listener. When filtering finishes, the screen switches between the result list, a no-results
 * message and a magnifying-glass placeholder. The adapter is built once from the view model's
 * current state. After that it is kept up to date by a LiveData observer. currentQuery holds the
 * last filtered text, which both the menu restore and the visibility logic depend on.
 */
package uk.co.quarator.android.sport.feature.follows.ui

import android.os.Bundle
import android.view.Menu
import android.view.inputmethod.InputMethodManager
import android.view.View
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.R
import unnamed.BaseActivity
import unnamed.SearchFollowsAdapter
import unnamed.SpacingItemDecoration
import unnamed.ViewModelInjector
import unnamed.EditFollowsViewModel
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowResponse as FollowedItem
import unnamed.ActivityHelper

class SearchFollowsActivity : BaseActivity(), SearchView.OnQueryTextListener, Filter.FilterListener {

    private lateinit var editFollowsViewModel: EditFollowsViewModel
    /**
     * Stays null until the options menu is created.
     */
    private var searchView: SearchView? = null
    /**
     * Stays null until the first onResume, and then is reused across resumes.
     */
    private var searchAdapter: SearchFollowsAdapter? = null

    /**
     * Last text sent to the filter. Empty means no search has been made yet, which shows the
     * magnifying glass.
     */
    private var currentQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_follows)

        editFollowsViewModel = ViewModelInjector.getViewModel(this, EditFollowsViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)

        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView

        searchView?.apply {
            // Expanding the view on creation opens the search field straight away, with no tap on
            // the icon needed.
            isIconified = false
            queryHint = getString(R.string.search_topics_hint)

            // Returning true from the close listener overrides SearchView's default close handling
            // of clearing and collapsing the field.
            setOnCloseListener(::onSearchClosed)
            setOnQueryTextListener(this@SearchFollowsActivity)

            // Restore the current query
            setQuery(currentQuery, false)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        editFollowsViewModel.saveFollows()
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.setUpActionBar(this)
        ActivityHelper.setTitle(this, /* title */"")

        // The state snapshot may still be null here, so the adapter starts with empty topic and
        // follow lists. The observer below fills them in later.
        if (searchAdapter == null) {
            val editFollowsState = editFollowsViewModel.getEditFollowsState().value
            val allTopics = editFollowsState?.getTopics() ?: emptyList()
            val followedItems = editFollowsState?.getFollowedItems() ?: emptyList<FollowedItem>()

            searchAdapter = SearchFollowsAdapter(allTopics, editFollowsViewModel, followedItems)
        }

        // Each new edit-follows state is pushed into the adapter while this activity is at least
        // started.
        editFollowsViewModel.getEditFollowsState().observe(this, { state ->
            searchAdapter?.updateState(state)
        })

        (findViewById<View>(R.id.search_topics_recycler_view) as RecyclerView).apply {
            // onResume runs on every resume, so this check adds the spacing decoration only once.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(this@SearchFollowsActivity, 1))
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SearchFollowsActivity)
            adapter = searchAdapter
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method is currently taking text. Returning
        // false leaves the rest of submit handling to SearchView.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(searchView?.windowToken, 0)
        }
        return false
    }

    override fun onFilterComplete(count: Int) {
        updateTopicsVisibility()
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Filtering runs on every change, including a cleared field, which returns the screen to
        // the placeholder state.
        filterTopics(newText)
        return false
    }

    private fun onSearchClosed(): Boolean {
        return true
    }

    private fun filterTopics(filterText: String) {
        // The adapter reports back through onFilterComplete, which reads currentQuery to choose
        // what to show.
        searchAdapter?.filter(filterText, this)
        currentQuery = filterText
    }

    /**
     * Updates the visibility of additional elements on the screen.
     */
    private fun updateTopicsVisibility() {
        val topicsTextContainer = findViewById<View>(R.id.search_topics_text_container)
        val topicsListContainer = findViewById<View>(R.id.search_topics_list_container)

        // If the layout lacks either container, nothing is changed.
        if (topicsListContainer == null || topicsTextContainer == null) {
            return
        }

        // A null adapter is treated like an empty result, so a non-empty query then shows the
        // no-results message.
        val filteredTopics = searchAdapter?.getFilteredItems()

        if (currentQuery.isNotEmpty()) {
            if (filteredTopics != null && filteredTopics.isNotEmpty()) {
                // There are topics to display, so show the list.
                topicsListContainer.visibility = View.VISIBLE
                topicsTextContainer.visibility = View.GONE

            } else {
                // Otherwise, show the helper text with a no results found message.
                val noResultsText = getString(R.string.search_topics_no_results_found, currentQuery)
                showTopicsMessage(noResultsText)
            }

        } else {
            // No query yet, so show the magnifying glass instead of the text.
            topicsListContainer.visibility = View.GONE
            topicsTextContainer.visibility = View.VISIBLE

            val topicsText = topicsTextContainer.findViewById<TextView>(R.id.search_topic_text)!!
            val topicsMagnifyingGlass = topicsTextContainer.findViewById<ImageView>(R.id.search_topic_magnifying_glass)!!
            topicsText.visibility = View.GONE
            topicsMagnifyingGlass.visibility = View.VISIBLE
        }
    }

    /**
     * Displays the given message in the main body when no list is displayed.
     */
    private fun showTopicsMessage(message: String) {
        val topicsTextContainer = findViewById<View>(R.id.search_topics_text_container)
        val topicsListContainer = findViewById<View>(R.id.search_topics_list_container)
        // Like updateTopicsVisibility, this does nothing when either container is missing from the
        // layout.
        if (topicsListContainer == null || topicsTextContainer == null) {
            return
        }

        val topicsText = topicsTextContainer.findViewById<TextView>(R.id.search_topic_text)!!
        topicsText.text = message
        topicsText.visibility = View.VISIBLE

        // Hiding the list while showing the text container means only one of the two is visible at
        // a time.
        topicsListContainer.visibility = View.GONE
        topicsTextContainer.visibility = View.VISIBLE
    }

}
