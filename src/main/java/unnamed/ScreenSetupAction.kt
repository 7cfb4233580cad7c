/*
 * Sets up one of four fragment screens once a view-model factory source arrives: a content root
 * with a drawer, bottom navigation and message handlers; a group notification item; a web page; or
 * a notification toggle screen. A byte fixed at construction picks the branch in invoke, and the
 * untyped owner, target, data and extra fields carry that branch's inputs, which the branch casts
 * back. Each branch first builds a lazy view model scoped through the owner fragment, then acts
 * only while that fragment is added and has a view, and returns Unit. A missing required view or a
 * broken precondition reports an error and returns null. The content-root branch links the
 * navigator to the controller before it registers message handlers and before it picks the first
 * URL.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic
import uk.co.quarator.nswapps.remoteconfig.sport.GamaConfig
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.LazyThreadSafetyMode as LazyMode
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.Fragment as SupportFragment
import androidx.appcompat.app.ActionBarDrawerToggle as DrawerToggle
import androidx.activity.addCallback
import androidx.viewbinding.ViewBindings as ViewLookup
import kotlinx.coroutines.flow.StateFlow as ObservableValue
import uk.co.quarator.android.sport.R
import unnamed.MenuController as ContentRootController
import unnamed.ConfigSource
import unnamed.ConfigSource as AppStateHolder
import unnamed.NavigationViewModel as ContentRootNavigator
import unnamed.DispatchFunction12 as OneArgReference
import unnamed.CaseInvokeFunction as NoArgReference
import unnamed.LambdaAdapter2 as MessageHandlerLambda
import unnamed.AppBarExpandListener as ControllerHandler
import unnamed.RefreshMessage as ToolbarMessage
import unnamed.FlagHolder2 as AppBarMessage
import unnamed.PlaybackMessage as DrawerMessage
import unnamed.SettingsMessage as LinkMessage
import unnamed.RegisterMessage as NavigationMessage
import unnamed.BackMessage as NavigatorMessage
import unnamed.GroupNotificationItemFragment as GroupNotificationFragment
import unnamed.NotificationMenuFragment as ToggleNotificationsFragment
import unnamed.WebViewController as WebPageController
import unnamed.WebViewHolder as WebPageView
import unnamed.PageViewTracker as WebPageViewModel
import unnamed.ActionRef as SupplierReference
import unnamed.SavedWebView as RetainedWebView
import unnamed.ExtractorOutput as StoreHolder
import unnamed.HomepageController as AttributeReader
import unnamed.SportApplicationAware as ApplicationCallbacks
import unnamed.TaggedHolder2 as WebViewCache
import unnamed.BrowserChromeClient as PersistentChromeClient

/**
 * Called with the factory source as its single argument. It returns Unit when setup finishes or
 * when the owner is no longer usable, and null when an error is reported partway through.
 */
class ScreenSetupAction : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 is the content root, 1 the group notification item, 2 the web
     * page. Every other value, including negatives, falls through to the toggle-notifications
     * branch.
     */
    @JvmField
    val type: Byte

    /**
     * The fragment whose isAdded and view checks gate all work, and through which each branch
     * creates its lazy view model. In branch 1 and the fallback branch it is also cast to the
     * concrete fragment that gets set up.
     */
    @JvmField
    val owner: SupportFragment

    /**
     * Per branch: a ContentRootFragment (0), the ViewGroupHolder binding (1), a WebPageFragment
     * (2), or a ToggleNotificationsFragment (fallback). The cast in invoke throws if the type does
     * not match the byte.
     */
    @JvmField
    val target: Any?

    @JvmField
    val data: Any?

    @JvmField
    val extra: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(
        owner: GroupNotificationFragment,
        fragment: GroupNotificationFragment,
        binding: ViewGroupHolder,
        group: NotificationMenuGroup?,
        path: String?
    ) {
        // This constructor always selects branch 1. The fragment parameter is ignored, and
        // binding, group and path become target, data and extra. Branch 1 later needs at least one
        // of group and path to be non-null.
        this.type = 1
        this.owner = owner
        this.target = binding
        this.data = group
        this.extra = path
    }

    /**
     * General constructor. The caller must pair the byte with the runtime types invoke casts to,
     * or a ClassCastException follows. For data and extra: branch 0 takes the root View and the
     * navigator, branch 2 the SwipeRefreshLayout root and a nullable path, and the fallback branch
     * a nullable sport id and a nullable NotificationMenuTopic.
     */
    constructor(owner: SupportFragment, target: SupportFragment, data: Any?, extra: Any?, type: Byte) {
        this.type = type
        this.owner = owner
        this.target = target
        this.data = data
        this.extra = extra
    }

    /**
     * Every branch first casts p1 to ViewModelFactorySource, so any other argument throws before
     * any setup takes place.
     */
    override fun invoke(p1: Any?): Any? {
        when (type.toInt()) {
            // Content-root branch. In order, it wires the drawer, bottom navigation, controller,
            // navigator links, message channels, back handling and typed message handlers, then
            // picks the first navigation.
            0 -> {
                val factorySource = p1 as ViewModelFactorySource
                val navigator = extra as ContentRootNavigator
                val view = data as View
                val fragment = target as ContentRootFragment
                // createViewModelLazy returns a Lazy, so the view model is not created until
                // .value is read below, after the attachment check has passed.
                val factoryProducer = FactoryProducer(factorySource, 9.toByte())
                val ownerProducer = OwnerProducer(owner, 0.toByte())
                // LazyMode.NONE adds no locking. The store owner is computed at most once and
                // shared by the store and extras producers passed below, so both come from the
                // same owner.
                val storeOwner = lazy(LazyMode.NONE, OwnerProducerWrapper(ownerProducer, 26.toByte()))
                val reflection = ClassReflection.factory
                val viewModelLazy = owner.createViewModelLazy(
                    reflection.classOf(ContentRootViewModel::class.java),
                    LazyOwnerProducer(storeOwner, 22.toByte()),
                    LazyOwnerProducer(storeOwner, 23.toByte()),
                    factoryProducer
                )
                // If the owner has been removed or its view destroyed, nothing is wired and the
                // method still returns Unit. A factory source that arrives late therefore leaves
                // no partial setup.
                if (owner.isAdded && owner.view != null) {
                    val viewModel = viewModelLazy.value as ContentRootViewModel
                    // The menu fragment must already be in the child fragment manager under
                    // menu_fragment. If it is missing or has another type, the cast throws.
                    fragment.menuFragment = fragment.childFragmentManager.findFragmentById(R.id.menu_fragment) as MenuFragment
                    // The `!!` throws a NullPointerException if the root view has no drawer_layout
                    // child.
                    val drawerLayout = view.findViewById<DrawerLayout>(R.id.drawer_layout)!!
                    val menuFragment = fragment.menuFragment
                    // The toggle ties the drawer to the menu fragment's activity. Because it is
                    // added as a drawer listener below, it follows open and close events. The menu
                    // fragment keeps both the toggle and the drawer.
                    val toggle = DrawerToggle(menuFragment.requireActivity(), drawerLayout, R.string.menu_open, R.string.menu_close)
                    menuFragment.drawerToggle = toggle
                    toggle.toolbarNavigationClickListener = MenuFragmentAction(menuFragment, 23.toByte())
                    // post queues the task on the drawer's UI-thread message queue, so it runs
                    // after the current call returns rather than immediately.
                    drawerLayout.post(PostedTask(menuFragment, 22.toByte()))
                    drawerLayout.addDrawerListener(toggle)
                    menuFragment.drawerLayout = drawerLayout

                    val messageRegistry = fragment.messageRegistry
                    fragment.prepareView(view)
                    val bottomNavigation = view.findViewById<View>(R.id.bottom_navigation) as BottomNavigationView
                    val navigationWrapper = BottomNavigationWrapper(bottomNavigation)
                    // A bound reference to the fragment's onScrollToTopRequest, handed to the
                    // bottom-navigation binder so it can call back into the fragment.
                    val scrollToTop = NoArgReference(
                        0, fragment, ContentRootFragment::class.java,
                        "onScrollToTopRequest", "onScrollToTopRequest()V", 0, 17.toByte()
                    )
                    val navigationBinder = BottomNavigationBinder(navigationWrapper, viewModel, scrollToTop)

                    // Each required child is looked up in turn. A missing one is reported with its
                    // resource name and the method returns null, but the drawer wiring done above
                    // stays in place.
                    val appBarLayout = ViewLookup.findChildViewById<View>(view, R.id.app_bar) as AppBarLayout?
                    if (appBarLayout == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar))
                        return null
                    }
                    val imageView = ViewLookup.findChildViewById<View>(view, R.id.app_bar_image) as ImageView?
                    if (imageView == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar_image))
                        return null
                    }
                    val navigationView = ViewLookup.findChildViewById<View>(view, R.id.bottom_navigation) as BottomNavigationView?
                    if (navigationView == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_navigation))
                        return null
                    }
                    // The container and coordinator are only checked for presence; no reference to
                    // either is kept.
                    if (ViewLookup.findChildViewById<View>(view, R.id.content_root_container) as LinearLayout? == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.content_root_container))
                        return null
                    }
                    // The root view itself must be a DrawerLayout, or this cast throws.
                    val rootLayout = view as DrawerLayout
                    if (ViewLookup.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout? == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.coordinator))
                        return null
                    }
                    val toolbar = ViewLookup.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                    if (toolbar == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
                        return null
                    }
                    // The helper bundles the root, app bar, header image, bottom navigation and
                    // toolbar. AttributeReader pairs it with the fragment's resources for the
                    // controller.
                    val layoutHelper = ContentLayoutHelper(
                        rootLayout, appBarLayout, imageView, navigationView, toolbar, 0.toByte()
                    )
                    val resources: Resources = fragment.resources
                    val attributeReader = AttributeReader(layoutHelper, resources)
                    val menu = fragment.menuFragment
                    // A bound reference to onFragmentRequested, through which the controller asks
                    // the fragment to show a requested fragment.
                    val fragmentRequested = OneArgReference(
                        1, fragment, ContentRootFragment::class.java, "onFragmentRequested",
                        "onFragmentRequested(Luk/co/quarator/android/sport/content/FragmentRequest;)V", 0, 17.toByte()
                    )
                    val controllerRegistry = fragment.messageRegistry
                    val topLevelState = fragment.topLevelState
                    val fragmentAction = ContentRootFragmentAction(fragment, 2.toByte())
                    // The controller receives the view helper, the menu, the navigator, the
                    // bottom-navigation binder, the fragment-request callback, the fragment's
                    // message registry, the top-level state and the fragment action.
                    val controller = ContentRootController(
                        attributeReader,
                        menu,
                        navigator,
                        navigationBinder,
                        fragmentRequested,
                        controllerRegistry,
                        topLevelState,
                        fragmentAction
                    )
                    // The navigator receives the controller's listeners, its show and hide
                    // listeners as forward and back stacks, and a setAppBarExpanded reference.
                    // This happens before the first navigation further down, which runs through
                    // the controller.
                    navigator.navigator = controller.listener
                    navigator.topLevelState = topLevelState
                    navigator.forwardStack = controller.showListener
                    navigator.backStack = controller.hideListener
                    navigator.onNavigationChanged = OneArgReference(
                        1, controller, ContentRootController::class.java,
                        "setAppBarExpanded", "setAppBarExpanded(Z)V", 0, 18.toByte()
                    )
                    navigator.history = fragmentAction
                    val messageServices = navigator.messageServices
                    // A listener left in the shared pendingActions list by an earlier setup is
                    // removed before a new one is added. Repeated setups of the same navigator
                    // therefore leave exactly one listener from it in the list.
                    val previousListener = navigator.registeredListener
                    if (previousListener != null) {
                        ActionDispatcher3.pendingActions.remove(previousListener)
                        navigator.registeredListener = null
                    }
                    val navigatorListener = NavigatorListener(navigator, 1.toByte())
                    ActionDispatcher3.pendingActions.add(navigatorListener)
                    navigator.registeredListener = navigatorListener
                    // Bound references to the navigator's brief and persistent message methods,
                    // each appended to its channel's listener list.
                    val briefHandler = OneArgReference(
                        1, navigator, ContentRootNavigator::class.java, "onBriefMessageReceived",
                        "onBriefMessageReceived(Luk/co/quarator/android/sportcore/services/MessageData;)V", 0,
                        19.toByte()
                    )
                    val briefChannel = messageServices.briefChannel as MessageChannel
                    briefChannel.listeners.add(briefHandler)
                    val persistentHandler = OneArgReference(
                        1, navigator, ContentRootNavigator::class.java, "onPersistentMessageReceived",
                        "onPersistentMessageReceived(Luk/co/quarator/android/sportcore/services/MessageData;)V", 0,
                        20.toByte()
                    )
                    val persistentChannel = messageServices.persistentChannel as MessageChannel
                    persistentChannel.listeners.add(persistentHandler)
                    // Runs in the view lifecycle's lifecycleScope, so the coroutine is cancelled
                    // when the fragment's view is destroyed.
                    UtilityHelpers.startCoroutineWithDefaults(
                        fragment.viewLifecycleOwner.lifecycleScope,
                        null,
                        null,
                        SuspendBlock(13.toByte(), null, fragment),
                        3
                    )
                    // addCallback with the view lifecycle owner removes the callback when that
                    // lifecycle is destroyed. The callback starts enabled, and the registration is
                    // kept on the fragment.
                    fragment.backRegistration = fragment.requireActivity().onBackPressedDispatcher
                        .addCallback(fragment.viewLifecycleOwner, true, FragmentCallback(fragment, controller, 4.toByte()))

                    // Each message class may only have one handler registered
                    val contentHandler = ControllerFragmentHandler(controller, fragment, 0.toByte())
                    val contentClass = reflection.classOf(ContentMessage::class.java)
                    // If a handler already exists for this class, for example because setup ran
                    // twice with the same registry, an error is raised and the method returns
                    // null. Earlier registrations stay, and fragment.controller is not set.
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(contentClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + contentClass.displayName()
                        )
                        return null
                    }
                    // The stored map is replaced instead of being edited in place; only the
                    // registry's reference changes.
                    val contentMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    contentMap.put(contentClass, MessageHandlerLambda(contentHandler, contentClass, 17.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(contentMap)

                    val navigationHandler = ControllerFragmentHandler(controller, fragment, 1.toByte())
                    val navigationClass = reflection.classOf(NavigationMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(navigationClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + navigationClass.displayName()
                        )
                        return null
                    }
                    val navigationMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    navigationMap.put(navigationClass, MessageHandlerLambda(navigationHandler, navigationClass, 18.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(navigationMap)

                    val toolbarHandler = ControllerHandler(controller, 0.toByte())
                    val toolbarClass = reflection.classOf(ToolbarMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(toolbarClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + toolbarClass.displayName()
                        )
                        return null
                    }
                    val toolbarMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    toolbarMap.put(toolbarClass, MessageHandlerLambda(toolbarHandler, toolbarClass, 19.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(toolbarMap)

                    val appBarHandler = ControllerHandler(controller, 1.toByte())
                    val appBarClass = reflection.classOf(AppBarMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(appBarClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + appBarClass.displayName()
                        )
                        return null
                    }
                    val appBarMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    appBarMap.put(appBarClass, MessageHandlerLambda(appBarHandler, appBarClass, 20.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(appBarMap)

                    // The route handler takes the fragment before the controller, a different
                    // constructor from the content and navigation handlers.
                    val routeHandler = ControllerFragmentHandler(fragment, controller)
                    val routeClass = reflection.classOf(RouteMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(routeClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + routeClass.displayName()
                        )
                        return null
                    }
                    val routeMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    routeMap.put(routeClass, MessageHandlerLambda(routeHandler, routeClass, 21.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(routeMap)

                    val drawerHandler = ControllerHandler(controller, 2.toByte())
                    val drawerClass = reflection.classOf(DrawerMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(drawerClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + drawerClass.displayName()
                        )
                        return null
                    }
                    val drawerMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    drawerMap.put(drawerClass, MessageHandlerLambda(drawerHandler, drawerClass, 22.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(drawerMap)

                    val linkHandler = ControllerHandler(controller, 3.toByte())
                    val linkClass = reflection.classOf(LinkMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(linkClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + linkClass.displayName()
                        )
                        return null
                    }
                    val linkMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    linkMap.put(linkClass, MessageHandlerLambda(linkHandler, linkClass, 23.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(linkMap)

                    // The navigator and controller are wrapped together first. That wrapper is
                    // then wrapped again with the NavigatorMessage class like the other handlers.
                    val navigatorHandler = MessageHandlerLambda(navigator, controller, 16.toByte())
                    val navigatorClass = reflection.classOf(NavigatorMessage::class.java)
                    if ((messageRegistry.handlers as Map<*, *>).containsKey(navigatorClass)) {
                        ErrorReporter.failState(
                            "Only one message handler should be set for this message class : " + navigatorClass.displayName()
                        )
                        return null
                    }
                    val navigatorMap = MapCopies.toMutable(messageRegistry.handlers as Map<*, *>)
                    navigatorMap.put(navigatorClass, MessageHandlerLambda(navigatorHandler, navigatorClass, 24.toByte()))
                    messageRegistry.handlers = MapCopies.toImmutable(navigatorMap)

                    // The controller is stored only after all eight registrations succeed. Any
                    // early return above leaves this field unchanged.
                    fragment.controller = controller

                    // Walks up to the top of the fragment hierarchy
                    var node: SupportFragment? = fragment
                    while (node != null) {
                        node = node.parentFragment
                    }

                    // Safe calls and a safe cast mean that a detached fragment, or an application
                    // context that is not ApplicationCallbacks, skips the registration without an
                    // error.
                    val context: Context? = fragment.context
                    val applicationContext: Context? = context?.applicationContext
                    val callbacks = applicationContext as? ApplicationCallbacks
                    callbacks?.register(MessageHandlerLambda(fragment, fragment, 15.toByte()))

                    val activity: Activity? = fragment.activity
                    val intent: Intent? = activity?.intent
                    // The start URL comes from the activity intent first. If there is none, it
                    // falls back to the onboarding argument. With neither, it stays null.
                    var startUrl: String? = if (intent != null) fragment.startUrlFrom(intent) else null
                    if (startUrl == null) {
                        val arguments: BaseBundle? = fragment.arguments
                        startUrl = arguments?.getString("ContentRootFragmentStartUrlFromOnboarding")
                    }
                    // The first navigation runs only when the primary stack is empty or no
                    // TOP_LEVEL child fragment exists. For example, a recreated view with a
                    // restored non-empty stack and TOP_LEVEL fragment skips this block and keeps
                    // its state.
                    if (((navigator.stateHolder.primary as ObservableValue<*>).value as List<*>).isEmpty() ||
                        fragment.childFragmentManager.findFragmentByTag("TOP_LEVEL") == null
                    ) {
                        AppLog.instance.log("4509 - Initialising controller with URL " + startUrl)
                        val controllerNavigator = controller.config
                        // A null start URL rebuilds the default stack; any other value is opened
                        // directly.
                        if (startUrl == null) {
                            controllerNavigator.restoreDefaultStack()
                        } else {
                            controllerNavigator.openUrl(startUrl)
                        }
                        // The app-rating check runs only on this initial path, after the first
                        // navigation has been chosen.
                        controller.maybeShowAppRating()
                        val hostActivity = fragment.requireActivity()
                        val gamaTracker = navigator.clock
                        // The launcher starts only when the remote config holds this entry and it
                        // is enabled. A missing entry is treated as disabled.
                        val gamaConfig: GamaConfig? =
                            ((gamaTracker.configSource as ConfigSource).holder as AppStateHolder).remoteConfig().gamaConfig
                        if (gamaConfig != null && gamaConfig.enabled) {
                            (gamaTracker.launcher as GamaLauncher).start(hostActivity)
                        }
                    }
                }
                return Unit
            }
            // Group notification item branch. It scopes a GroupNotificationViewModel to the owner
            // fragment and fills it from a group or a path.
            1 -> {
                val factorySource = p1 as ViewModelFactorySource
                val fragment = owner as GroupNotificationFragment
                val factoryProducer = FactoryProducer(factorySource, 13.toByte())
                val ownerProducer = FragmentProducer(fragment, 20.toByte())
                val storeOwner = lazy(LazyMode.NONE, FragmentProducer(ownerProducer, 21.toByte()))
                val viewModelLazy = fragment.createViewModelLazy(
                    ClassReflection.factory.classOf(GroupNotificationViewModel::class.java),
                    LazyOwnerAccessor(storeOwner, 0.toByte()),
                    LazyOwnerAccessor(storeOwner, 1.toByte()),
                    factoryProducer
                )
                // Same guard as the content root: a detached fragment or a missing view makes this
                // a no-op that still returns Unit.
                if (fragment.isAdded && fragment.view != null) {
                    val viewModel = viewModelLazy.value as GroupNotificationViewModel
                    val binding = target as ViewGroupHolder
                    // The delegate wraps the binding held in target, and the binder links it to
                    // the view model.
                    val delegate = ViewDelegate(binding)
                    NotificationViewBinder(viewModel, delegate)
                    // A group takes precedence and goes synchronously to groupHandler, if one is
                    // set. Without a group, the path is loaded in a coroutine. If both are null,
                    // an argument error is reported and the method returns null.
                    val group = data as NotificationMenuGroup?
                    val path = extra as String?
                    if (group != null) {
                        val groupHandler = viewModel.groupHandler
                        groupHandler?.invoke(group)
                    } else {
                        if (path == null) {
                            ErrorReporter.failArgument("Group Notification Item ViewModel created without group or path.")
                            return null
                        }
                        // viewModelScope is cancelled only when the view model is cleared, so the
                        // load can outlive this view.
                        UtilityHelpers.startCoroutineWithDefaults(
                            viewModel.viewModelScope,
                            null,
                            null,
                            LoadGroupBlock(viewModel, path, null, 14.toByte()),
                            3
                        )
                    }
                }
                return Unit
            }
            // Web page branch. The view model is scoped through the owner fragment. The back
            // callback, message registry and chrome setup use the target fragment.
            2 -> {
                val factorySource = p1 as ViewModelFactorySource
                val fragment = target as WebPageFragment
                val hostFragment = owner as WebPageFragment
                val factoryProducer = FactoryProducer(factorySource, 18.toByte())
                val ownerProducer = WebPageAction(hostFragment, 0.toByte())
                val storeOwner = lazy(LazyMode.NONE, LazyOwnerSource(ownerProducer, 21.toByte()))
                val viewModelLazy = hostFragment.createViewModelLazy(
                    ClassReflection.factory.classOf(WebPageViewModel::class.java),
                    LazyOwnerAccessor(storeOwner, 10.toByte()),
                    LazyOwnerAccessor(storeOwner, 11.toByte()),
                    factoryProducer
                )
                if (hostFragment.isAdded && hostFragment.view != null) {
                    val viewModel = viewModelLazy.value as WebPageViewModel
                    // The back callback is tied to the target fragment's view lifecycle and
                    // receives both the view model and the fragment.
                    fragment.backRegistration = fragment.requireActivity().onBackPressedDispatcher
                        .addCallback(fragment.viewLifecycleOwner, true, FragmentCallback(viewModel, fragment, 26.toByte()))
                    val refreshAction = WebPageAction(fragment, 1.toByte())
                    val view = data as View
                    // data must be the SwipeRefreshLayout root. A missing web_view child is
                    // reported and returns null.
                    val swipeRefreshLayout = view as SwipeRefreshLayout
                    val webView = ViewLookup.findChildViewById<View>(view, R.id.web_view) as NestedScrollWebView?
                    if (webView == null) {
                        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.web_view))
                        return null
                    }
                    val binding = ViewGroupHolder(swipeRefreshLayout, swipeRefreshLayout, webView, 4.toByte())
                    val bindingWrapper = WebViewBindingWrapper(binding, 28.toByte())
                    val pageView = WebPageView(bindingWrapper)
                    val messageRegistry = fragment.messageRegistry
                    val controller = WebPageController(pageView, viewModel, messageRegistry, refreshAction)
                    // Each controller action asks the activity to rebuild its options menu. A
                    // detached fragment makes this a no-op.
                    controller.onAction = { fragment.activity?.invalidateMenu(); Unit }
                    // A bound reference to getFragmentUniqueId. Its result is the key that matches
                    // a retained web view and its saved state.
                    val uniqueIdProvider = SupplierReference(
                        0, fragment, WebPageFragment::class.java, "getFragmentUniqueId",
                        "getFragmentUniqueId()Ljava/lang/String;", 0, 8.toByte()
                    )
                    val viewModelCallback = ViewModelLambda(viewModel, 28.toByte())
                    val webViewCache = controller.webViewCache
                    // The setup is stored on the fragment, and the block below works from the
                    // value the fragment holds afterwards.
                    val setup = WebChromeSetup()
                    setup.fragment = fragment
                    setup.uniqueIdProvider = uniqueIdProvider
                    setup.callback = viewModelCallback
                    setup.viewModel = viewModel
                    setup.cache = webViewCache
                    fragment.chromeSetup = setup
                    val currentSetup = fragment.chromeSetup
                    if (currentSetup != null) {
                        val webViewState = pageView.webViewState
                        val setupFragment = currentSetup.fragment as SupportFragment
                        val setupCache = currentSetup.cache as WebViewCache
                        // A null key skips the whole chrome-client setup, so no chrome client is
                        // attached to the web view in that case.
                        val key = (currentSetup.uniqueIdProvider as SupplierReference).invoke() as String?
                        if (key != null) {
                            val setupAction = ChromeSetupAction(currentSetup, 10.toByte())
                            val setupViewModel = currentSetup.viewModel as WebPageViewModel
                            val callbacks = WebViewCallbacks(setupViewModel)
                            val configuration: Configuration = setupFragment.resources.configuration
                            val store = (setupCache.storeHolder as StoreHolder).savedState as WebViewStore
                            // A retained view is reused only when its key matches and no relevant
                            // configuration changed. Otherwise store.savedWebView is cleared. For
                            // example, retained key "a" with current key "b" clears it and leaves
                            // reused null.
                            val retained = store.savedWebView as RetainedWebView?
                            var reused: ReusedWebView?
                            if (retained != null) {
                                val retainedView = retained.webView
                                if (retained.key == key) {
                                    val retainedConfiguration: Configuration = retainedView.resources.configuration
                                    // Only reuse the retained web view if no relevant configuration changed
                                    if ((retainedConfiguration.diff(configuration) and 0xdb0.inv()) == 0) {
                                        reused = ReusedWebView(retainedView, retained.chromeClient)
                                    } else {
                                        store.savedWebView = null
                                        reused = null
                                    }
                                } else {
                                    store.savedWebView = null
                                    reused = null
                                }
                            } else {
                                reused = null
                            }
                            if (reused != null) {
                                // The reused client's delegate is pointed at the current fragment
                                // and action, so callbacks reach this screen. A pending action is
                                // replayed later through a post on the delegate's root view, if
                                // that view exists.
                                val chromeClient = reused.chromeClient
                                val reusedView: WebView = reused.webView
                                val delegate = chromeClient.delegate
                                delegate.fragment = setupFragment
                                delegate.callback = setupAction
                                val pendingAction = delegate.pendingAction as PendingChromeAction?
                                if (pendingAction != null) {
                                    val delegateView = delegate.rootView()
                                    delegateView?.post(ViewPostTask(pendingAction, delegateView, delegate, 1.toByte()))
                                }
                                // The reused view gets fresh callbacks, its chrome client is set
                                // again, the cache's configurer runs on it and it is marked
                                // active.
                                chromeClient.callbacks = callbacks
                                reusedView.webChromeClient = chromeClient
                                (setupCache.configurer as WebViewConfigurer).invoke(reusedView)
                                WebViewUtils.setActive(true, reusedView)
                            } else {
                                reused = null
                            }
                            // After reuse, the saved view is cleared from the store so it cannot
                            // be handed out a second time.
                            if (reused != null) {
                                currentSetup.chromeClient = reused.chromeClient
                                store.savedWebView = null
                            } else {
                                // Without reuse, a new client is built around the current
                                // fragment. It is attached only if the page view's web view has
                                // not been released.
                                val delegate = ViewDelegate(setupFragment, setupAction)
                                val chromeClient = PersistentChromeClient(delegate)
                                chromeClient.callbacks = callbacks
                                if (!webViewState.released) {
                                    (webViewState.webView as NestedScrollWebView).webChromeClient = chromeClient
                                }
                                // Saved state is looked up by the same key. If an entry exists, it
                                // becomes a restore request carrying its scroll offset and bundle.
                                val savedState = (store.savedViews as LinkedHashMap<*, *>)[key] as SavedWebViewState?
                                val restore: RestoreRequest?
                                if (savedState != null) {
                                    val bundle: Bundle = savedState.bundle
                                    val savedScrollY = savedState.scrollY
                                    restore = RestoreRequest(savedScrollY, bundle)
                                } else {
                                    restore = null
                                }
                                if (restore != null) {
                                    val scrollY = restore.scrollY
                                    // The provider may return null. In that case the restore is
                                    // skipped, though the new client is still recorded below.
                                    val restoredView =
                                        (setupCache.webViewProvider as SupplierReference).invoke() as NestedScrollWebView?
                                    if (restoredView != null) {
                                        val scrollTracker = setupCache.scrollTracker as ScrollTracker
                                        // The view is made invisible before the restore. This
                                        // method does not set it visible again; only the scroll
                                        // listener and the progress-done action installed here are
                                        // left to act on the view.
                                        restoredView.visibility = View.INVISIBLE
                                        restoredView.setOnScrollChangeListener(
                                            WebViewCallbacks(scrollTracker, restoredView, restore, 17.toByte())
                                        )
                                        chromeClient.onProgressDone =
                                            ScrollRestoreAction(restoredView, chromeClient, scrollTracker, 28.toByte())
                                        AppLog.instance.log(
                                            "Webview persistence: " +
                                                NumberText.withPrefix(scrollY, "Restoring state, desired value is ")
                                        )
                                        restoredView.restoreState(restore.bundle)
                                        // Setting scrollY to the view's current value fires no
                                        // scroll-change callback. For a target of 0, the listener
                                        // is therefore notified by hand.
                                        restoredView.scrollY = scrollY
                                        if (scrollY == 0) {
                                            val scrollListener: WebViewScrollListener? = restoredView.onScrollChangeListener
                                            if (scrollListener != null) {
                                                (scrollListener as WebViewCallbacks).notifyScroll(0)
                                            }
                                        }
                                    }
                                }
                                // Both paths record the chosen chrome client on the setup.
                                currentSetup.chromeClient = chromeClient
                            }
                        }
                    }
                    // The path is set only after chrome setup. A page view is tracked only when
                    // the web view is released or has no URL yet. For example, a reused view that
                    // already has a loaded URL records no new page view.
                    viewModel.setPath(extra as String?)
                    val state = pageView.webViewState
                    if (state.released || (state.webView as NestedScrollWebView).url == null) {
                        viewModel.trackPageView()
                    }
                    // The controller is stored on the fragment only once all of the steps above
                    // have run.
                    fragment.controller = controller
                }
                return Unit
            }
            else -> {
                // Toggle-notifications branch. It scopes a ToggleNotificationsViewModel to the
                // owner fragment and loads by sport id or topic.
                val factorySource = p1 as ViewModelFactorySource
                val fragment = owner as ToggleNotificationsFragment
                val factoryProducer = FactoryProducer(factorySource, 26.toByte())
                val ownerProducer = ToggleFragmentProducer(fragment, 8.toByte())
                val storeOwner = lazy(LazyMode.NONE, ToggleFragmentProducer(ownerProducer, 9.toByte()))
                val viewModelLazy = fragment.createViewModelLazy(
                    ClassReflection.factory.classOf(ToggleNotificationsViewModel::class.java),
                    LazyOwnerAccessor(storeOwner, 26.toByte()),
                    LazyOwnerAccessor(storeOwner, 27.toByte()),
                    factoryProducer
                )
                // Same attachment guard; a detached fragment or a missing view returns Unit
                // without doing any work.
                if (fragment.isAdded && fragment.view != null) {
                    val viewModel = viewModelLazy.value as ToggleNotificationsViewModel
                    val targetFragment = target as ToggleNotificationsFragment
                    // The binding comes from the target fragment, and the binder and view link it
                    // to the view model.
                    val binding = targetFragment.binding
                    val binder = NotificationViewBinder(binding)
                    ToggleNotificationsView(viewModel, binder)
                    // A sport id takes precedence over a topic. If both are null, an argument
                    // error is reported and the method returns null.
                    val sportId = data as String?
                    val topic = extra as NotificationMenuTopic?
                    if (sportId != null) {
                        // The load runs on viewModelScope, so it continues across view recreation
                        // until the view model is cleared.
                        UtilityHelpers.startCoroutineWithDefaults(
                            viewModel.viewModelScope,
                            null,
                            null,
                            ToggleNotificationsBlock(viewModel, sportId, null, 13.toByte()),
                            3
                        )
                    } else {
                        if (topic == null) {
                            ErrorReporter.failArgument("Toggle Notifications View was started without a sport id or topic")
                            return null
                        }
                        UtilityHelpers.startCoroutineWithDefaults(
                            viewModel.viewModelScope,
                            null,
                            null,
                            ToggleNotificationsBlock(viewModel, topic, null, 14.toByte()),
                            3
                        )
                    }
                }
                // Reached after a completed setup or a skipped one. Only the argument-error path
                // above returns null.
                return Unit
            }
        }
    }
}
