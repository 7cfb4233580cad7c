/*
 * Hosts a web page in a fragment that routes incoming messages through a handler map keyed by
 * message class, and hands view set-up to the application by dispatching an action. That set-up
 * fills components, articleState and controllerHolder through the public properties. The change
 * handler and the teardown read those fields. onStop saves the web view's state per content key,
 * and keeps the live web view itself only across a configuration change. onDestroyView releases
 * the web view unless it is that retained one, then clears listeners, stops web playback and nulls
 * every held reference.
 */
package unnamed

import uk.co.quarator.android.sport.R
import unnamed.AppLog as Logger
import unnamed.WebChromeSetup as ArticleState
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.reflect.cast
import uk.co.quarator.nswapps.webview.NestedScrollWebView

class WebPageFragment :
    Fragment(R.layout.fragment_web_page),
    MessageHandlerHost {

    /**
     * The controller built by set-up; the change handler, onStop's counterpart and onDestroyView
     * read it, and onDestroyView sets it back to null.
     */
    var components: WebViewController? = null
    var articleState: ArticleState? = null
    var controllerHolder: ControllerHolder? = null

    /**
     * Built with this fragment as host; init installs its handlers before any message can arrive.
     */
    private val messageHandlerMap: MessageHandlerMap = MessageHandlerMap(this)

    /** The page's message bus, as the page's set-up (ScreenSetupAction kind 2) reads it. */
    val messageRegistry: MessageHandlerMap
        get() = messageHandlerMap

    /** The controller the set-up builds; the page keeps it as [components]. */
    var controller: WebViewController?
        get() = components
        set(value) {
            components = value
        }

    /**
     * The page's load state (MenuItemHandler kind 3 touches it for an unhandled item): it starts at
     * the load-state defaults; what else sets it is not shown.
     */
    @JvmField
    var loadState: Any = LoadStateDefaults

    /** The back callback the set-up registers (the web view goes back first). */
    var backRegistration: androidx.activity.OnBackPressedCallback? = null

    /**
     * What the set-up keeps for the page's chrome client: the page's [articleState], which its stop
     * and view teardown read.
     */
    var chromeSetup: ArticleState?
        get() = articleState
        set(value) {
            articleState = value
        }

    private val analyticsHolder = AnalyticsHolder.instance

    // Registers exactly one handler per message class.
    init {
        // Forwards the message to an ArticleViewController over the controller's view model only
        // while components is set, so a message before set-up or after the view is destroyed is
        // dropped.
        val changeHandler: (ChangeMessage) -> Unit = { message ->
            val viewModel = components?.let { controller -> ArticleViewController(controller.viewModel) }
            val controllerHolder = components?.let { controller -> ViewPagerArticleViewControllerHolder(controller.controllerHolder) }
            if (viewModel != null && controllerHolder != null) {
                viewModel.onChangeTrigger(message)
            }
        }
        val changeMessageClass = ChangeMessage::class
        // A second registration for the same class throws rather than replacing the first handler.
        if (messageHandlerMap.handlers.containsKey(changeMessageClass)) {
            throw IllegalArgumentException("Only one message handler should be set for this message class : " + changeMessageClass.simpleName)
        }
        // The map is copied, given the new entry and assigned back as a read-only copy rather than
        // changed in place.
        val changeHandlers = messageHandlerMap.handlers.toMutableMap()
        // KClass.cast turns the untyped message back into a ChangeMessage and throws
        // ClassCastException if it is of another type.
        changeHandlers[changeMessageClass] = { message: Any -> changeHandler(changeMessageClass.cast(message)) }
        messageHandlerMap.handlers = changeHandlers.toMap()

        // Swap messages go to a FragmentNavigationAction over the same map, with kind 1; the same
        // duplicate check guards it.
        val swapHandler = FragmentNavigationAction(messageHandlerMap, 1)
        val swapMessageClass = SwapPageViewForErrorFragmentMessage::class
        if (messageHandlerMap.handlers.containsKey(swapMessageClass)) {
            throw IllegalArgumentException("Only one message handler should be set for this message class : " + swapMessageClass.simpleName)
        }
        val swapHandlers = messageHandlerMap.handlers.toMutableMap()
        swapHandlers[swapMessageClass] = { message: Any -> swapHandler(swapMessageClass.cast(message)) }
        messageHandlerMap.handlers = swapHandlers.toMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        components?.let { state ->
            val viewModel = state.viewModel
            val webViewHolder = state.webViewHolder
            val isLiveIndicatorShown = webViewHolder.container
            // The web view is taken only while its container is not yet released.
            var newsDownArrowButton = if (!isLiveIndicatorShown.isReleased) isLiveIndicatorShown.webView as NestedScrollWebView? else null
            // True when that web view is the one onStop kept in savedWebView during a
            // configuration change; it is then left untouched for the recreated view to reuse.
            val isAlertDialogShown = newsDownArrowButton != null && state.pageState.extractor.savedState.let { savedState -> savedState.savedWebView?.webView } == newsDownArrowButton
            if (!isAlertDialogShown) {
                newsDownArrowButton = isLiveIndicatorShown.webView as NestedScrollWebView
                // The container is marked released before the view is detached, so a repeated
                // teardown skips the detach.
                if (!isLiveIndicatorShown.isReleased) {
                    isLiveIndicatorShown.isReleased = true
                    (newsDownArrowButton.parent as? ViewGroup)?.removeView(newsDownArrowButton)
                }
                // Clears the client's page listener and bridge reference so the web view client
                // holds nothing from this view.
                webViewHolder.webViewClient.run {
                    pageListener = null
                    bridgeState.tertiary = null
                }
            }
            (webViewHolder.swipeHolder.binding.root as SwipeRefreshLayout).setOnRefreshListener(null)
            // Disposes the dwell tracker and nulls the view model's callbacks so it keeps no
            // reference to the destroyed view.
            viewModel.dwellTracker.dispose("dwell-disposal")
            viewModel.onChange = null
            viewModel.navigator = null
            viewModel.analytics = null
        }
        components?.let { state ->
            with(state.viewModel.playerController) {
                stop()
                setListener(null)
                // Only when the web service is selected are its queued events dropped and the
                // service stopped, and the router then moves to no service.
                if (isServiceSelected(ServiceType.WEB)) {
                    queuedEvents.clear()
                    activeService.stop()
                    selectService(ServiceType.NONE)
                }
            }
        }
        // Nulled only after both blocks above, since each reads it.
        components = null
        controllerHolder?.release()
        controllerHolder = null
        // Detaches the player view's owner references and history before the chrome state is
        // dropped.
        articleState?.let { pageState ->
            pageState.playerView?.let { player ->
                player.owner.run {
                    primary = null
                    secondary = null
                }
                player.history = null
            }
        }
        articleState = null
    }

    override fun onStop() {
        super.onStop()
        // Saves only when articleState, a content key and a player view are all present.
        articleState?.let { pageState ->
            pageState.keyProvider()?.let { key ->
                pageState.playerView?.let { player ->
                    val isConfigurationChanging = pageState.fragment.activity?.isChangingConfigurations ?: false
                    val webViewProvider = pageState.session
                    val extractor = webViewProvider.extractor
                    val viewModel = extractor.task
                    with(extractor.savedState) {
                        val webView = webViewProvider.webViewProvider() as NestedScrollWebView?
                        if (webView != null) {
                            val nestedScrollWebView: NestedScrollWebView = webView
                            val bundle = Bundle().also { outState ->
                                webView.computeScroll()
                                webView.saveState(outState)
                                Logger.instance.log("Saving webview state, Y value is ${nestedScrollWebView.scrollY}")
                            }
                            val scrollY = nestedScrollWebView.scrollY
                            // For example, on rotation isChangingConfigurations is true: the web
                            // view is paused, removed from its parent and kept in savedWebView
                            // with the player, key and path; on an ordinary stop savedWebView is
                            // cleared.
                            if (isConfigurationChanging) {
                                viewModel.viewModel.path?.let { path ->
                                    nestedScrollWebView.onPause()
                                    (nestedScrollWebView.parent as? ViewGroup)?.removeView(nestedScrollWebView)
                                    savedWebView = SavedWebView(nestedScrollWebView, player, key, path)
                                }

                            } else {
                                savedWebView = null
                            }
                            // The bundle and scroll offset are stored under the key in both cases,
                            // but only when the view model has a path.
                            viewModel.viewModel.path?.let { path ->
                                savedViews.put(key, SavedWebViewState(bundle, path, scrollY))
                            }
                        } else {
                            // With no web view there is nothing to retain, so any earlier saved
                            // web view is cleared.
                            savedWebView = null
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // Without a CONTENT_KEY argument the page cannot be set up, so creation fails with a
        // Throwable.
        val key = args?.getString("CONTENT_KEY")
            ?: throw Throwable("Page view has no content - Page view must be created with Content object")
        // Walks up to the topmost parent fragment.
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction(ScreenSetupAction(this, this, view, key, 2))
        // The menu provider is tied to the view lifecycle at RESUMED, so it is active only while
        // resumed and removed with the view.
        val menuItemHandler = MenuItemHandler(this, 3)
        requireActivity().addMenuProvider(menuItemHandler, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    /**
     * Returns the same map that messageRegistry exposes.
     */
    override fun getMessageHandler(): MessageHandlerMap = messageHandlerMap
}

/** The page view model's playback router, under the name the page's teardown reads it by. */
private val PageViewTracker.playerController: PlaybackServiceRouter
    get() = playbackRouter

/** Clears the selected service's listener (the page's teardown passes null; the router's own forms take a listener). */
private fun PlaybackServiceRouter.setListener(listener: Nothing?) = activeService.setListener(listener as PlaybackListener?)

/** The page view model's dwell tracker: the page tracker it keeps. */
private val PageViewTracker.dwellTracker: PageTrackerService
    get() = tracker

/** What the controller keeps for the page's view pager article holder: its screen. */
private val WebViewController.controllerHolder: ScreenHolder
    get() = screen

/** The page view model the page's retention task was made over (SwitchTask kind 10 over the page view model). */
private val Any?.viewModel: PageViewTracker
    get() = (this as SwitchTask).target as PageViewTracker
