/*
 * Runs one of several set-up routines for a fragment, a menu or a binding, picked by kind, when
 * invoke receives the view-model factory owner. Most kinds build a lazy view model over the owner
 * fragment with createViewModelLazy. They read it only once the fragment is attached and has a
 * view, then look up or cast the views they need and hand a binding, presenter or Compose content
 * to the fragment. Kinds 11 and 12 instead take an OnboardingViewModel from the activity's store
 * under the same key, so the onboarding host and its page share one instance. A missing view ends
 * the set-up through missingView, which returns null instead of Unit.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.view.View
import android.view.Menu
import unnamed.WebPageFragment as MenuOwnerFragment
import unnamed.PageViewTracker as MenuOwnerViewModel
import unnamed.OwnerProducer as HostLambdas
import unnamed.AuthToolkitUtils as MenuTint
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment
import androidx.lifecycle.ViewModelProvider as ModelProvider
import unnamed.MessageHandlingFragment as MainTopicsFragment
import unnamed.MessageFragment as OnboardingFragment
import unnamed.AdSdkManager as MainTopicsPresenter
import unnamed.SwitchedUnitCallback as TopicsActions
import unnamed.ClickHandler as ClickAdapters
import unnamed.InsetsApplier3 as InsetsLambdas
import unnamed.Errors as Conditions
import unnamed.BindingErrors as Exceptions
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode as LazyMode
import androidx.compose.runtime.internal.composableLambdaInstance as ContentLambda
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import unnamed.Brand as ColorMode
import unnamed.ContentLambda5 as MessagesContent
import unnamed.CoreServices as ViewModelFactoryOwner
import unnamed.FactoryProducer as FactoryLambdas
import unnamed.LazyOwnerAccessor as StoreLambdas
import unnamed.MessageFragment2 as MessagesComposeFragment
import unnamed.MessageFragmentBinding as SimpleBinding
import unnamed.OwnerProducer as OwnerLambdas
import unnamed.SearchViewModel2 as MessagesComposeViewModel
import unnamed.ThemeMode as DarkMode
import unnamed.UiAssembler.Theme as DefaultTheme
import unnamed.IncludedBinding as SectionBinding
import unnamed.LayoutBindingFragment as PromptFragment
import unnamed.LayoutViewModel as PromptViewModel
import unnamed.LazyOwnerAccessor as StoreProducers
import unnamed.MySportUpsellClickListener as PromptClickListener
import unnamed.OwnerProducer as FragmentProducers
import uk.co.quarator.android.sportuimodule.errorscreen.ErrorViewDark
import unnamed.VideoPlayerFragment as VideoFragment
import unnamed.ComponentBundle as VideoViewModel
import unnamed.ErrorViewHolder as VideoBinding
import unnamed.ErrorSheetHolder as VideoView
import unnamed.ErrorPresenter as VideoPresenter
import unnamed.OwnerProducer as DelegateLambdas
import unnamed.ManageNotificationsFragment as NotificationsFragment
import unnamed.ManageNotificationsView as StoreHolder
import unnamed.ManageNotificationsPresenter as ComponentHolder
import unnamed.TaggedCallback as ListenerLambdas
import unnamed.ActivityToolbar as ActionBars
import unnamed.ExpandableGroupAdapter as MenuAdapter
import unnamed.ContextProvider as MenuContentSource
import unnamed.MenuFragmentAction as ClickLambdas
import unnamed.TaggedDispatcher as SubscribeLambdas
import unnamed.PreferenceStore as PrefsHolder
import unnamed.CallbackDispatcher as SettingsLambdas
import unnamed.CallbackAdapter as MenuModelLambdas

/**
 * Shared callback whose behaviour is chosen by [kind]; most kinds bind a fragment's
 * view model and views once the view model factory is available.
 */
class BindingLambda(
    val owner: Any?,
    val host: Any?,
    val context: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Each branch first casts p to the factory owner, so a p of any other type fails before any
     * set-up starts. The result is Unit when a branch finishes or skips because the fragment is
     * not ready. It is null when a required view or a usable view-model class name is missing, and
     * kinds with no branch throw.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind.toInt()) {
            1 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = host as MessagesComposeFragment
                val ownerFragment = owner as MessagesComposeFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 1)
                val ownerProducer = OwnerLambdas(ownerFragment, 6)
                // LazyThreadSafetyMode.NONE skips locking, so this lazy must be read from one
                // thread only. The fragment producer is called on first read, not here.
                val lazyOwner = lazy(LazyMode.NONE, OwnerLambdas(ownerProducer, 7))
                // By createViewModelLazy's parameter order, the two accessors over lazyOwner
                // supply the view-model store and the creation extras, and factoryProducer
                // supplies the factory. Nothing is created until .value is read below.
                val viewModelLazy = ownerFragment.createViewModelLazy(
                    MessagesComposeViewModel::class,
                    StoreLambdas(lazyOwner, 2), StoreLambdas(lazyOwner, 3), factoryProducer
                )
                // The view model is only created once the fragment is added and has a view.
                // Otherwise the branch does nothing and returns Unit, so an early call has no
                // effect.
                if (ownerFragment.isAdded && ownerFragment.view != null) {
                    val value = viewModelLazy.value as MessagesComposeViewModel
                    // Only the first run for this fragment stores the view model, wires its event
                    // handler and starts it. A later run finds fragment.viewModel set, skips all
                    // three and only rebuilds the binding and Compose content below.
                    if (fragment.viewModel == null) {
                        fragment.viewModel = value
                        val messageManager = fragment.messageManager
                        // The bound reference captures the messageManager read here, so events go
                        // to that instance.
                        value.eventHandler = messageManager::handleEvent
                        value.start()
                    }
                    // A null root throws a NullPointerException naming it (the generated view
                    // binding's check).
                    val rootView = context as View?
                    if (rootView == null) {
                        throw NullPointerException("rootView")
                        return null
                    }
                    val composeView = rootView as ComposeView
                    // The binding's root and content are the same ComposeView, and that content is
                    // read back through fragment.binding just below.
                    fragment.binding = SimpleBinding(composeView, composeView, 1)
                    val colorMode = ColorMode.Dynamic
                    val theme = DefaultTheme(4)
                    val darkMode = DarkMode.System
                    // The assembled provider reads state through StateLambdas over the view model
                    // and goes with it into MessagesContent, which becomes the ComposeView's
                    // content.
                    val provider = UiAssembler(theme).assemble(StateLambdas(value, 0))
                    val binding = fragment.binding
                    val content = binding.content as ComposeView
                    // ViewCompositionStrategy.Default disposes the composition once the view is
                    // detached from its window or released by its pooling container.
                    content.setViewCompositionStrategy(ViewCompositionStrategy.Default)
                    val messagesContent = MessagesContent(provider, value)
                    content.setContent(ContentLambda(1937449853, true, messagesContent))
                }
                Unit
            }
            // The full-screen video's set-up (VideoPlayerFragment, which the set-up names VideoFragment, posts it as ViewSetupTask).
            7 -> {
                // Unlike kind 1, context is the fragment here and host is its inflated root view.
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = context as VideoFragment
                val ownerFragment = owner as VideoFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 12)
                val ownerProducer = VideoLambdas(ownerFragment, 0)
                val lazyOwner = lazy(LazyMode.NONE, DelegateLambdas(ownerProducer, 16))
                val viewModelLazy = ownerFragment.createViewModelLazy(
                    VideoViewModel::class,
                    StoreLambdas(lazyOwner, 28), StoreLambdas(lazyOwner, 29), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as VideoViewModel
                    val view = host as View
                    // Views are looked up in this order, and the first absent one ends the set-up
                    // through missingView. That happens before any binding or presenter exists, so
                    // a partial layout never gets a presenter.
                    val errorView = ViewLookup.findChild(view, R.id.video_error_view) as ErrorViewDark?
                        ?: return missingView(view, R.id.video_error_view)
                    val contentLayout = ViewLookup.findChild(view, R.id.video_error_sheet) as ConstraintLayout?
                        ?: return missingView(view, R.id.video_error_sheet)
                    val image = ViewLookup.findChild(view, R.id.video_back_button) as ImageView?
                        ?: return missingView(view, R.id.video_back_button)
                    // The root must be a CoordinatorLayout; any other root fails the cast.
                    val root = view as CoordinatorLayout
                    // video_image is only checked for presence; the binding does not take it.
                    ViewLookup.findChild(view, R.id.video_image) as ImageView? ?: return missingView(view, R.id.video_image)
                    val container = ViewLookup.findChild(view, R.id.video_overlay) as FrameLayout?
                        ?: return missingView(view, R.id.video_overlay)
                    val binding = VideoBinding(root, errorView, contentLayout, image, container)
                    val videoView = VideoView(binding)
                    val arguments = fragment.args
                    // vpid is null when the fragment has no arguments or no VPID string, and the
                    // presenter receives that null as it is.
                    val vpid = arguments?.getString("VPID")
                    // VideoLambdas kind 1 over the fragment is passed to the presenter as its
                    // onClose argument.
                    val onClose = VideoLambdas(fragment, 1)
                    fragment.presenter = VideoPresenter(value, videoView, vpid, onClose)
                }
                Unit
            }
            // The side menu's set-up (MenuFragment dispatches it once its view is made).
            10 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                // context is the menu's root view, and host and owner are both the MenuFragment.
                val view = context as View
                val fragment = host as MenuFragment
                val ownerFragment = owner as MenuFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 15)
                val ownerProducer = OwnerLambdas(ownerFragment, 12)
                val lazyOwner = lazy(LazyMode.NONE, OwnerLambdas(ownerProducer, 13))
                val viewModelLazy = ownerFragment.createViewModelLazy(
                    MenuViewModel::class,
                    StoreProducers(lazyOwner, 4), StoreProducers(lazyOwner, 5), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as MenuViewModel
                    fragment.viewModel = value
                    // Each findViewById result is forced non-null with !!, so a missing id throws
                    // NullPointerException here rather than going through missingView.
                    val listView: View = view.findViewById(R.id.menu_list)!!
                    fragment.menuView = listView as ExpandableListView
                    val loading: View = view.findViewById(R.id.menu_loading)!!
                    fragment.loadingView = loading
                    val error: View = view.findViewById(R.id.menu_error)!!
                    fragment.errorView = error
                    val retry: View = view.findViewById(R.id.menu_retry)!!
                    (retry as Button).setOnClickListener(ClickLambdas(fragment, 2))
                    // The adapter is only built when the fragment has a context.
                    val fragmentContext = fragment.contextOrNull()
                    if (fragmentContext != null) {
                        // The rows read the sign-in state and the connectivity themselves (SignInMenuItem): the
                        // adapter's host holds the context and its inflater.
                        val source = MenuContentSource(
                            fragmentContext
                        )
                        fragment.menuAdapter = MenuAdapter(source)
                    }
                    val menuView = fragment.menuView
                    val menuAdapter = fragment.menuAdapter
                    menuView.setAdapter(menuAdapter)
                    // The fragment itself receives both group and child clicks.
                    menuView.setOnGroupClickListener(fragment)
                    menuView.setOnChildClickListener(fragment)
                    val itemsModel = fragment.viewModel
                    if (itemsModel != null) {
                        // The menu items observer follows the view lifecycle. The selected item
                        // observer follows it too, so it ends with the view.
                        itemsModel.menuItems.observe(fragment.viewLifecycle(), MenuObservers(fragment, 0))
                    }
                    val selectionModel = fragment.viewModel
                    if (selectionModel != null) {
                        selectionModel.selectedItem.observe(fragment.viewLifecycle(), MenuObservers(fragment, 1))
                    }
                    val menuModel = fragment.viewModel
                    if (menuModel != null) {
                        // The view model's menuSource and the menuListener added to it are in no file of the tree.
                        val preferences = menuModel.preferences
                        val storage = preferences.storage as PrefsHolder
                        val key = preferences.key()
                        val prefs = storage.prefs
                        // Emits preference values for this key from prefs, and each emission is
                        // posted into selectedItem. postValue is used because the subscription
                        // runs on the view model's scheduler, which need not be the main thread.
                        val observable = Observable.create(SubscribeLambdas(prefs, key, 19))
                        val scheduler = menuModel.scheduler
                        val subscribed = observable.subscribeOn(scheduler)
                        val selectedItem = menuModel.selectedItem
                        val disposable = subscribed.subscribe(RxFunctionAdapter(selectedItem::postValue, 10))
                        val disposables = menuModel.disposables
                        // Both subscriptions are added to the view model's disposables, which is
                        // where they are released; a view made again replaces the earlier view's.
                        disposables.clear()
                        disposables.add(disposable)
                        val settings = menuModel.settings
                        val settingsPrefs = settings.prefs
                        val source = PreferenceSources(settingsPrefs, 12)
                        val bufferSize = io.reactivex.Flowable.bufferSize()
                        // LATEST backpressure drops intermediate settings values while the
                        // subscriber is busy and keeps only the newest. A burst of changes
                        // therefore ends with the latest value rather than queuing every one.
                        val flowable = io.reactivex.Flowable.create(source, io.reactivex.BackpressureStrategy.LATEST)
                        val mapper = SettingsLambdas(settings, 5)
                        val mapping = PreferenceSources(mapper, 11)
                        val mapped = flowable.map(mapping)
                        // The true argument also routes upstream requests through the scheduler.
                        val scheduled = mapped.subscribeOn(scheduler, true)
                        val refresh = MenuModelLambdas(menuModel, 1)
                        val consumer = ListenerLambdas(refresh, 11)
                        val subscriber = scheduled.subscribe(consumer)
                        disposables.add(subscriber)
                    }
                    val refreshModel = fragment.viewModel
                    if (refreshModel != null) {
                        // refresh runs last, after both observers and both subscriptions exist, so
                        // whatever it publishes reaches them.
                        refreshModel.refresh()
                    }
                }
                Unit
            }
            16 -> bindClickListeners(p)
            // The manage alerts screen's set-up (ManageNotificationsFragment, which the set-up names NotificationsFragment).
            9 -> {
                // host and owner are the NotificationsFragment, and context is its root view.
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = host as NotificationsFragment
                val ownerFragment = owner as NotificationsFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 14)
                val ownerProducer = OwnerLambdas(ownerFragment, 10)
                val lazyOwner = lazy(LazyMode.NONE, OwnerLambdas(ownerProducer, 11))
                val viewModelLazy = ownerFragment.createViewModelLazy(
                    NotificationsViewModel::class,
                    StoreProducers(lazyOwner, 2), StoreProducers(lazyOwner, 3), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as NotificationsViewModel
                    val view = context as View
                    // The icon, title, switch label, switch and switch row are searched inside the
                    // header rather than the root, so each must sit under notifications_header.
                    val header = ViewLookup.findChild(view, R.id.notifications_header) ?: return missingView(view, R.id.notifications_header)
                    val headerIcon = ViewLookup.findChild(header, R.id.notifications_header_icon) as ImageView?
                        ?: return missingView(header, R.id.notifications_header_icon)
                    val headerTitle = ViewLookup.findChild(header, R.id.notifications_header_title) as TextView?
                        ?: return missingView(header, R.id.notifications_header_title)
                    val switchLabel = ViewLookup.findChild(header, R.id.notifications_switch_label) as TextView?
                        ?: return missingView(header, R.id.notifications_switch_label)
                    val toggle = ViewLookup.findChild(header, R.id.notifications_switch) as SwitchCompat?
                        ?: return missingView(header, R.id.notifications_switch)
                    val switchRow = ViewLookup.findChild(header, R.id.notifications_switch_row) as LinearLayout?
                        ?: return missingView(header, R.id.notifications_switch_row)
                    val headerLayout = header as LinearLayout
                    val headerBinding = NotificationHeaderBinding(headerLayout, headerIcon, headerTitle, switchLabel, toggle, switchRow)
                    val fab = ViewLookup.findChild(view, R.id.notifications_add_button) as FloatingActionButton?
                        ?: return missingView(view, R.id.notifications_add_button)
                    val list = ViewLookup.findChild(view, R.id.notifications_list) as RecyclerView?
                        ?: return missingView(view, R.id.notifications_list)
                    ViewLookup.findChild(view, R.id.notifications_scroll) as NestedScrollView? ?: return missingView(view, R.id.notifications_scroll)
                    val emptyView = ViewLookup.findChild(view, R.id.notifications_empty) ?: return missingView(view, R.id.notifications_empty)
                    // The empty view's four children are only checked for presence; RowBinding
                    // takes the LinearLayout alone.
                    ViewLookup.findChild(emptyView, R.id.notifications_empty_image) as ImageView? ?: return missingView(emptyView, R.id.notifications_empty_image)
                    ViewLookup.findChild(emptyView, R.id.notifications_empty_text) as LinearLayout?
                        ?: return missingView(emptyView, R.id.notifications_empty_text)
                    ViewLookup.findChild(emptyView, android.R.id.summary) as TextView?
                        ?: return missingView(emptyView, android.R.id.summary)
                    ViewLookup.findChild(emptyView, android.R.id.title) as TextView?
                        ?: return missingView(emptyView, android.R.id.title)
                    val emptyLayout = emptyView as LinearLayout
                    val emptyBinding = RowBinding(emptyLayout, 1)
                    val root = view as CoordinatorLayout
                    val footerView = ViewLookup.findChild(view, R.id.notifications_footer) ?: return missingView(view, R.id.notifications_footer)
                    val footerLayout = footerView as LinearLayout
                    val footerBinding = RowBinding(footerLayout, 0)
                    // The root CoordinatorLayout fills two of the binding's slots.
                    val binding = NotificationsBinding(root, headerBinding, fab, list, emptyBinding, root, footerBinding)
                    fragment.binding = binding
                    val store = StoreHolder(binding)
                    // The presenter is built over the store, which wraps the binding stored in the
                    // fragment just before.
                    fragment.presenter = ComponentHolder(store, value)
                    val activity = fragment.activityOrNull()
                    // Requires the activity to be a ToolbarActivity; a null activity or another
                    // type fails the cast. The title is the fixed text Notifications.
                    ActionBars.setUpToolbarWithTitle(activity as ToolbarActivity, "Notifications")
                    val fabButton = fragment.binding.fab
                    val insetsListener = ListenerLambdas(fabButton, 7)
                    val viewCache = ViewCompatCache.cache
                    // The insets listener goes on the FAB taken from fragment.binding, the same
                    // binding set above.
                    ViewCompat.setOnApplyWindowInsetsListener(fabButton, insetsListener)
                }
                Unit
            }
            // The onboarding host's set-up (MessageFragment, which the set-up names OnboardingFragment; prepareFragment runs it).
            11 -> {
                // context is the onboarding host fragment, and host is its root view.
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = context as OnboardingFragment
                val ownerFragment = owner as OnboardingFragment
                val activity = ownerFragment.activityOrNull()
                // With no activity the branch does nothing, because the activity's store is what
                // lets the host and its page share one view model.
                if (activity != null) {
                    val modelClass = OnboardingViewModel::class
                    if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                        val viewModelStore = activity.viewModelStore
                        val factory = factoryOwner.factory
                        val creationExtras = activity.defaultViewModelCreationExtras
                        val provider = ModelProvider(viewModelStore, factory, creationExtras)
                        // qualifiedName is null for local and anonymous classes, so such a class
                        // cannot form the key.
                        val className = modelClass.qualifiedName
                        if (className == null) {
                            Conditions.invalidArgument("Local and anonymous classes can not be ViewModels")
                            return null
                        }
                        // The key matches the one ViewModelProvider.get(Class) builds by default,
                        // so kind 12 and any plain get on the activity's provider receive this
                        // same instance. The result is dropped here; the call only ensures the
                        // instance exists before a page reads it.
                        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
                                as OnboardingViewModel
                        val insetsView: View? = (host as View).findViewById(R.id.onboarding_host)
                        ViewInsets.apply(insetsView)
                        // Example: if the search page is already showing, its tag is found,
                        // nothing is added and the search page stays on screen.
                        val tags = listOf("OnboardingMainTopicsFragment", "OnboardingSearchTopicsFragment")
                        // Adds the first onboarding page only when none is attached yet.
                        if (tags.none { fragment.childManager().findByTag(it) != null }) {
                            fragment.addChild(MainTopicsFragment(), "OnboardingMainTopicsFragment")
                        }
                        fragment.presenter = UiFunctions.viewScoped(fragment, OwnerProducers(fragment, 18))
                    }
                }
                Unit
            }
            // The onboarding page's set-up (MessageHandlingFragment, which the set-up names MainTopicsFragment).
            12 -> {
                // Reads OnboardingViewModel from the activity's store under the same key as kind
                // 11, so the page works on the host's instance.
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = context as MainTopicsFragment
                val ownerFragment = owner as MainTopicsFragment
                val activity = ownerFragment.activityOrNull()
                if (activity != null) {
                    val modelClass = OnboardingViewModel::class
                    if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                        val viewModelStore = activity.viewModelStore
                        val factory = factoryOwner.factory
                        val creationExtras = activity.defaultViewModelCreationExtras
                        val provider = ModelProvider(viewModelStore, factory, creationExtras)
                        val className = modelClass.qualifiedName
                        if (className != null) {
                            val viewModel = provider.get(
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass
                            ) as OnboardingViewModel
                            val view = host as View
                            // onboarding_image, coordinator and onboarding_title_text are only
                            // checked for presence; MainTopicsBinding does not take them.
                            ViewLookup.findChild(view, R.id.onboarding_image) as ImageView? ?: return missingView(view, R.id.onboarding_image)
                            val continueButton = ViewLookup.findChild(view, R.id.onboarding_continue_button) as AppCompatButton?
                                ?: return missingView(view, R.id.onboarding_continue_button)
                            val loadingLayout = ViewLookup.findChild(view, R.id.onboarding_loading) as ConstraintLayout?
                                ?: return missingView(view, R.id.onboarding_loading)
                            val progressBar = ViewLookup.findChild(view, R.id.onboarding_progress) as ProgressBar?
                                ?: return missingView(view, R.id.onboarding_progress)
                            val root = view as ConstraintLayout
                            val actionText = ViewLookup.findChild(view, R.id.onboarding_action_text) as TextView?
                                ?: return missingView(view, R.id.onboarding_action_text)
                            val scrollView = ViewLookup.findChild(view, R.id.onboarding_scroll) as ScrollView?
                                ?: return missingView(view, R.id.onboarding_scroll)
                            ViewLookup.findChild(view, R.id.coordinator) as CoordinatorLayout?
                                ?: return missingView(view, R.id.coordinator)
                            ViewLookup.findChild(view, R.id.onboarding_title_text) as TextView? ?: return missingView(view, R.id.onboarding_title_text)
                            val subtitleText = ViewLookup.findChild(view, R.id.onboarding_subtitle_text) as TextView?
                                ?: return missingView(view, R.id.onboarding_subtitle_text)
                            val topicsList = ViewLookup.findChild(view, R.id.onboarding_topics_list) as RecyclerView?
                                ?: return missingView(view, R.id.onboarding_topics_list)
                            val binding = MainTopicsBinding(
                                root, continueButton, loadingLayout, progressBar,
                                actionText, scrollView, subtitleText, topicsList
                            )
                            val topicsView = MainTopicsView(binding)
                            // The window-insets listener goes on the scroll view.
                            val insetsListener = InsetsLambdas(scrollView, 8)
                            val viewCache = ViewCompatCache.cache
                            ViewCompat.setOnApplyWindowInsetsListener(scrollView, insetsListener)
                            val presenterContext = fragment.presenterContext
                            // The presenter's view, view model and context are all set before any
                            // listener is registered or start runs. Callbacks arriving after
                            // registration therefore find them already set.
                            val presenter = MainTopicsPresenter()
                            presenter.view = topicsView
                            presenter.viewModel = viewModel
                            presenter.presenterContext = presenterContext
                            // The view's adapter must be a TopicsAdapter, and the presenter joins
                            // its listener list as TopicsLambdas kind 1.
                            val adapter = topicsView.adapter as TopicsAdapter
                            val selectionListener = TopicsLambdas(presenter, 1)
                            adapter.listeners.add(selectionListener)
                            val actionClick = TopicsActions(presenter, 0)
                            val topicsBinding = topicsView.binding as MainTopicsBinding
                            // Both click handlers wrap the presenter: TopicsActions kind 0 for the
                            // action text and kind 1 for the continue button.
                            topicsBinding.actionText.setOnClickListener(ClickAdapters(actionClick, 9))
                            val continueClick = TopicsActions(presenter, 1)
                            topicsBinding.continueButton.setOnClickListener(ClickAdapters(continueClick, 8))
                            // This assignment replaces the shared view model's listener rather
                            // than adding one, so only the latest page presenter hears it.
                            viewModel.listener = TopicsLambdas(presenter, 0)
                            presenter.start()
                            // Rebuilds the activity's options menu once the page has started.
                            fragment.activityOrNull()?.invalidateOptionsMenu()
                            return Unit
                        } else {
                            Conditions.invalidArgument("Local and anonymous classes can not be ViewModels")
                        }
                        return null
                    }
                }
                Unit
            }
            // The web page menu's set-up (WebPageFragment, which the set-up names MenuOwnerFragment; MenuItemHandler kind 3 dispatches it as MenuAction).
            14 -> {
                // host is the Menu to update, owner the fragment that owns the view model, and
                // context the WebPageFragment that supplies the activity for the tint colour.
                val factoryOwner = p as ViewModelFactoryOwner
                val menu = host as Menu
                val fragment = owner as BaseFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 19)
                val ownerProducer = HostLambdas(fragment, 2)
                val lazyOwner = lazy(LazyMode.NONE, FragmentProducers(ownerProducer, 22))
                val viewModelLazy = fragment.createViewModelLazy(
                    MenuOwnerViewModel::class,
                    StoreProducers(lazyOwner, 12), StoreProducers(lazyOwner, 13), factoryProducer
                )
                if (fragment.isAttached() && fragment.contentView != null) {
                    val value = viewModelLazy.value as MenuOwnerViewModel
                    val item = menu.findItem(R.id.menu_share)
                    // The share item shows only while the view model has a menuTarget.
                    item.setVisible(value.menuTarget != null)
                    // The colour is read through the host activity and applied to the share item.
                    MenuTint.tint((context as MenuOwnerFragment).requireHostActivity().getColor(R.color.menu_item_enabled), item)
                    menu.findItem(R.id.menu_crash_web_view).setVisible(BindingWrapper.isOptionEnabled())
                }
                Unit
            }
            // The other kinds' roles are set aside in BindingLambda.roles.kt (nothing in the build makes them).
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // kind 16: the My Sport sign-in upsell's set-up (LayoutBindingFragment dispatches it)
    private fun bindClickListeners(p: Any?): Any? {
        // p must be the factory owner; the view model comes from the same lazy chain as in the
        // other kinds.
        val factoryOwner = p as ViewModelFactoryOwner
        val ownerFragment = owner as PromptFragment
        val factoryProducer = FactoryLambdas(factoryOwner, 23)
        val ownerProducer = FragmentProducers(ownerFragment, 0)
        val lazyOwner = lazy(LazyMode.NONE, FragmentProducers(ownerProducer, 1))
        val viewModelLazy = ownerFragment.createViewModelLazy(
            PromptViewModel::class,
            StoreProducers(lazyOwner, 20), StoreProducers(lazyOwner, 21), factoryProducer
        )
        // Checks isAdded and view directly, as kind 1 does, and skips everything if either fails.
        if (ownerFragment.isAdded && ownerFragment.view != null) {
            val value = viewModelLazy.value as PromptViewModel
            val fragment = host as PromptFragment
            fragment.viewModel = value
            // context is the fragment's binding: its root must be a ConstraintLayout and its
            // content a SectionBinding holding the two buttons.
            val binding = context as SimpleBinding
            val root = binding.root as ConstraintLayout
            val rootContext = root.context
            // Both buttons get a PromptClickListener over the same fragment, context and root,
            // differing only in the last argument: 0 for the first button and 1 for the second.
            val buttons = binding.content as SectionBinding
            (buttons.firstButton as AppCompatButton).setOnClickListener(PromptClickListener(fragment, rootContext, root, 0))
            (buttons.secondButton as AppCompatButton).setOnClickListener(PromptClickListener(fragment, rootContext, root, 1))
        }
        // Returns Unit whether or not the fragment was ready.
        return Unit
    }

    /**
     * Ends a set-up whose view lookup failed. It passes a message naming the id's resource entry,
     * in getResourceName's package:type/entry form, to Exceptions.nullPointer and then returns
     * null, which the caller returns from invoke in place of Unit. getResourceName throws
     * Resources.NotFoundException when the id matches no resource.
     */
    private fun missingView(view: View, id: Int): Any? {
        Exceptions.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
