/*
 * Hosts the edit-topics screen: it binds the layout's views by ID, passes the binding to the
 * application's injector and tears the presenter down when the view is destroyed. The constructor
 * registers the single handler for FlagHolder2 messages on the fragment's own router, and
 * onDestroyView sends FlagHolder2(true) through that router. onViewCreated must find every
 * required view before injection runs, and the first one missing is reported by its resource name.
 * presenter is set from outside this class, and onDestroyView unhooks its view and model
 * references before clearing it.
 */
package unnamed
import unnamed.MessageHandlerMap as AppServiceHub
import unnamed.FragmentNavigationAction as RouterMessageHandler
import unnamed.MessageHandlerEntry as TypedHandler
import unnamed.MenuItemHandler as MenuProvider2

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.tabs.TabLayout
import uk.co.quarator.android.errorscreen.ErrorView

class EditTopicsFragment :
    BaseFragment(R.layout.edit_topics_content_view),
    MessageHandlerOwner {

    @JvmField
    var presenter: EditTopicsPresenter? = null

    override val messageRouter: AppServiceHub = AppServiceHub(this)

    init {
        val handler = RouterMessageHandler(messageRouter, 3.toByte())
        val messageClass = ClassReflector.instance.descriptorOf(FlagHolder2::class.java)
        // Only one handler may exist per message class, so a second registration for FlagHolder2
        // fails here.
        if (messageRouter.handlers.containsKey(messageClass)) {
            Preconditions2.failState(
                "Only one message handler should be set for this message class : ${messageClass.simpleName}"
            )
        }
        // The handlers map is copied, extended and assigned back as a new read-only map rather
        // than being changed in place.
        val handlers = messageRouter.handlers.toMutableMap()
        handlers[messageClass] = TypedHandler(handler, messageClass, 28.toByte())
        messageRouter.handlers = handlers.toMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentCallbacks.register(this, FragmentCallback(this, 1.toByte()))
        val toolbarActivity = hostActivity as ToolbarActivity
        val title = resources.getString(R.string.edit_my_sport)
        ActivityToolbar.setTitle(toolbarActivity, title)

        // missingId is moved forward before each lookup, so when the nested chain stops it names
        // the first view not found. For example, a null recycler lookup leaves it at
        // edit_topics_recycler.
        var missingId = R.id.edit_topics_content
        val contentLayout = ViewLookup.findChildViewById(view, R.id.edit_topics_content) as ConstraintLayout?
        if (contentLayout != null) {
            // The root view is cast to CoordinatorLayout and later fills both the first and third
            // slots of EditTopicsBinding.
            val rootLayout = view as CoordinatorLayout
            missingId = R.id.edit_topics_error
            val errorView = ViewLookup.findChildViewById(view, R.id.edit_topics_error) as ErrorView?
            if (errorView != null) {
                missingId = R.id.edit_topics_no_results
                val textView = ViewLookup.findChildViewById(view, R.id.edit_topics_no_results) as TextView?
                if (textView != null) {
                    missingId = R.id.edit_topics_progress
                    val progressBar = ViewLookup.findChildViewById(view, R.id.edit_topics_progress) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.edit_topics_recycler
                        val recyclerView = ViewLookup.findChildViewById(view, R.id.edit_topics_recycler) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.edit_topics_search
                            val searchView = ViewLookup.findChildViewById(view, R.id.edit_topics_search) as SearchView?
                            if (searchView != null) {
                                missingId = R.id.edit_topics_tabs
                                val tabsView = ViewLookup.findChildViewById<View>(view, R.id.edit_topics_tabs)
                                if (tabsView != null) {
                                    // The two tab children are looked up inside tabsView, so they
                                    // have their own missing-ID tracker and are reported through
                                    // tabsView's resources.
                                    var missingTabsId = R.id.edit_topics_tab_layout
                                    val tabLayout = ViewLookup.findChildViewById(tabsView, R.id.edit_topics_tab_layout) as TabLayout?
                                    if (tabLayout != null) {
                                        missingTabsId = R.id.edit_topics_view_pager
                                        val pager = ViewLookup.findChildViewById(tabsView, R.id.edit_topics_view_pager) as ViewPager2?
                                        if (pager != null) {
                                            val tabs = TabsBinding(tabsView as LinearLayout, tabLayout, pager, 1.toByte())
                                            val binding = EditTopicsBinding(
                                                rootLayout, contentLayout, rootLayout, errorView, textView,
                                                progressBar, recyclerView, searchView, tabs
                                            )
                                            // Walks up to the outermost parent fragment; the result is not used
                                            var fragment: BaseFragment? = this
                                            while (fragment != null) {
                                                fragment = fragment.parentFragment
                                            }
                                            // Injection is skipped without error when there is no
                                            // context or the application is not an
                                            // InjectingApplication, because the safe cast gives
                                            // null.
                                            val applicationContext = context?.applicationContext
                                            val injector = applicationContext as? InjectingApplication
                                            injector?.inject(InjectionRequest(this, this, binding, 6.toByte()))
                                            // The menu provider is tied to the view lifecycle and
                                            // is only active while that lifecycle is at least
                                            // RESUMED.
                                            requireActivity().addMenuProvider(
                                                MenuProvider2(this, 1.toByte()),
                                                viewLifecycleOwner,
                                                Lifecycle.State.RESUMED
                                            )
                                            return
                                        }
                                    }
                                    // Reached when tabsView exists but its tab layout or view
                                    // pager is missing.
                                    ViewBindingErrors.raise(
                                        "Missing required view with ID: " +
                                            tabsView.resources.getResourceName(missingTabsId)
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup before the tabs view returns null.
        ViewBindingErrors.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The field is copied to a local so the null check holds for the rest of the block.
        val presenter = presenter
        if (presenter != null) {
            val topicsView = presenter.view
            topicsView.binding = null
            topicsView.activity = null
            topicsView.topicListAdapter = null
            topicsView.errorViewPresenter = null
            topicsView.searchListener = null
            topicsView.tabMediator = null
            val model = presenter.model
            model.stateListener = null
            val listeners = model.followsStore.listeners
            // Bound references with the same receiver and function compare equal, so these
            // removals only match listeners that were added as the same references.
            listeners.remove(presenter::conditionallyUpdateFollowsDataState)
            listeners.remove(model::suggestionsFollowsDataStateChangeListener)
            listeners.remove(model::searchFollowsDataStateChangeListener)
            model.searchResults = null
            model.onSuggestionsChanged = null
        }
        // The field is cleared even when it was already null, so it is always null once the view
        // is destroyed.
        this.presenter = null

        // The message goes to the handler registered in init, and is sent after the presenter has
        // been cleared.
        messageRouter.dispatchMessage(FlagHolder2(true))
    }
}
