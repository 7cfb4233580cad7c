/*
 * Holds the search screen's state as a flow that starts at SearchLoading, and turns UI events into
 * analytics, navigation and reloads. A tracked action logs a click and then opens its url route if
 * it has one. Retry resets the state to loading and starts a load task in the view model scope.
 * Navigate events go to the navigation callback when one is set.
 */
package unnamed
import androidx.lifecycle.viewModelScope
import kotlin.Lazy as LazyValue
import androidx.lifecycle.ViewModel as ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsSender as AnalyticsClient

class SearchViewModel2(val primary: TopicCarousel2, val attrReader: AttributeReader, val router: SearchRouter, val tracker: HomeTracker, val repository: WrappedValue2, val config: MessageHandlerMap, dependencies: SearchDependencies, val settings: SearchSettings) : ViewModelBase() {
  var navigationCallback: NavigationCallback? = null
  /** The router under the name the page content (ContentLambda5) hands it on by. */
  @JvmField val navigator: SearchRouter = router
  /**
   * Written through compare-and-set loops, here and in CaseInvokeFunction case 0; stateFlow
   * exposes it read-only.
   */
  val state: MutableValueFlow = MutableStateFlow<Any?>(SearchLoading)
  val stateFlow: ValueFlow = state.asStateFlow()
  var isFirstLoad: Boolean = true
  /**
   * Built from dependencies only on first access.
   */
  val lazyLogger: LazyValue<Any?> = lazy(LoggerProvider(dependencies))
  fun onEvent(yh: Transaction2) {
    if (yh is ActionEvent) {
      val action = yh.action
      if (action is TrackedAction) {
        val params = action.params
        val item = action.trackers.firstOrNull()
        var route: UrlRoute? = null
        if (item != null) {
          val name = item.name
          val query = Params.valueOf("query", params)?.toString()
          val analytics = tracker.analytics
          // A search tab selection with a query param adds the query under SRT to the default
          // tags; every other tracked click is sent without extra labels.
          if (query != null && name == "select search tab item") {
            val labels = analytics.defaultTags()
            labels.addEntry("SRT", listOf(query))
            AnalyticsClient.track(tracker.analytics, "click", item.name, item.category, labels, 16)
          } else {
            AnalyticsClient.track(analytics, "click", name, item.category, 8)
          }
        }
        // Only a String url produces a route; the click is still tracked when the url is missing,
        // and the event then ends without opening anything.
        val url = Params.valueOf("url", params) as? String
        if (url != null) {
          route = UrlRoute(url)
        }
        if (route != null) {
          attrReader.open(route)
          return
        }
      } else if (action == RetryAction) {
        onRetry()
        return
      }
    } else if (yh is NavigateEvent) {
      val callback = navigationCallback
      // Navigation is dropped when no callback is set.
      if (callback != null) {
        callback.invoke(ItemRoute(yh.target.id))
      }
    }
  }
  fun onRetry() {
    // Loops until SearchLoading is stored, whatever the prior state was, and then launches the
    // load.
    var current: Any?
    do {
      current = state.value
    } while (!state.compareAndSet(current, SearchLoading))
    UtilityHelpers.startCoroutineWithDefaults(this.viewModelScope, null, null, LoadTask(4.toByte(), null, this), 3)
  }

  /** A component event as the screen's bound onEvent reference hands it (DispatchFunction12 kind 2): the view model's events are handled above. */
  fun onEvent(event: Observer3) {
    // Events that aren't Transaction2 are ignored.
    if (event is Transaction2) onEvent(event as Transaction2)
  }
}
