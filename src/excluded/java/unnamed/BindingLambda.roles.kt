// App roles of unnamed.BindingLambda set aside from it; not built.
// The build makes kinds 1 (MessageFragment2, the All Sport page's set-up), 7 (VideoPlayerFragment's, as ViewSetupTask),
// 9 (ManageNotificationsFragment, the manage alerts screen's, as NotificationsFragment), 10 (MenuFragment, the side menu's), 11 (MessageFragment, the onboarding host's), 12 (MessageHandlingFragment, the onboarding page's),
// 14 (the web page menu's, which MenuItemHandler kind 3 hands on as MenuAction) and 16 (LayoutBindingFragment),
// which are in BindingLambda.kt with missingView, the helper of kinds 7 to 16 and the last. Kind 18 is a library copy (BindingLambda.library.kt).
// No build class makes these kinds (the first commit's ComposeFragment and ProfileFragment2 hand on kinds 0 and 3 as k0, see there), and each needs
// types no file shows; why each stays out and what it lacks is named above its block. Their view-model producers
// and lazies have build twins (kind 1 takes them: FactoryProducer, OwnerProducer, LazyOwnerAccessor, lazy,
// createViewModelLazy), as do ViewModelFactoryOwner (CoreServices), ColorMode (Brand), DarkMode (ThemeMode), Coroutines
// (TaskLauncher, whose launch AppServiceHelper calls so) and ActionBars (ActivityToolbar, which has no setUpToolbar).

package unnamed

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.sport.whatsnew.ui.WhatsNewFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.ViewModelProvider as ModelProvider

// kind 0: the set-up of the first commit's ComposeFragment (ComposeScreenFragment here): it hands the application k0(this, this, ComposeViewBinding(composeView,
// composeView, 0), 0), this block's owner, host and binding whose content is a ComposeView; the build reads that k0 as InjectionRequest, which the
// application wires for kinds 6 and 27 only, and nothing makes the ComposePage that opens the fragment. Out: the screen itself is in no file (its view
// model, its content ScreenContent(value, 1): the build's ScreenContent is a sign-in destination's; a Compose screen to write).
// Needs ComposeScreenViewModel, ScreenContent, ScreenCoroutines, ActionBars.setUpToolbar, Coroutines.launch
            0 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = owner as ComposeScreenFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 0)
                val ownerProducer = OwnerLambdas(fragment, 0)
                val lazyOwner = Lazies.create(LazyMode.NONE, OwnerLambdas(ownerProducer, 1))
                val viewModelLazy = SharedFunctions.viewModelLazy(
                    fragment, ComposeScreenViewModel::class,
                    StoreLambdas(lazyOwner, 0), StoreLambdas(lazyOwner, 1), factoryProducer
                )
                // The view model is read through .value only after this guard. When the fragment
                // is detached or has no content view, the call does nothing and returns Unit; the
                // other binding branches follow the same rule.
                if (fragment.isAttached() && fragment.contentView != null) {
                    val value = viewModelLazy.value as ComposeScreenViewModel
                    val activity = (host as ComposeScreenFragment).activityOrNull()
                    // The activity must be a ToolbarActivity, or the cast throws.
                    ActionBars.setUpToolbar(activity as ToolbarActivity)
                    val composeView = (context as SimpleBinding).content as ComposeView
                    val content = ScreenContent(value, 1)
                    composeView.setContent(ContentLambda(-1964348206, true, content))
                    // A new coroutine is launched on every successful bind, and it runs in the
                    // view model's scope rather than the view's.
                    Coroutines.launch(value.viewModelScope, null, null, ScreenCoroutines(0, null, value), 3)
                }
                Unit
            }

// kind 2: no twin: no file holds a fragment whose view model gets a primary and a secondary action, nor a view model with an idle, pending,
// loaded and error state and load() (ComposeHostFragment, the build's other Compose host, makes its ActionHost inline with none of these).
// Needs StatefulComposeFragment, StatefulComposeViewModel (primaryAction, secondaryAction, state, load), StatefulLambdas, StatefulContent, StyleSpec, StyleSpecs, IdleState, PendingState, LoadedState, CoroutineBlocks, Coroutines.launch
            2 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = host as StatefulComposeFragment
                val ownerFragment = owner as StatefulComposeFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 2)
                val ownerProducer = OwnerLambdas(ownerFragment, 9)
                val lazyOwner = Lazies.create(LazyMode.NONE, OwnerLambdas(ownerProducer, 10))
                val viewModelLazy = SharedFunctions.viewModelLazy(
                    ownerFragment, StatefulComposeViewModel::class,
                    StoreLambdas(lazyOwner, 4), StoreLambdas(lazyOwner, 5), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as StatefulComposeViewModel
                    // The fragment's view model and both actions are replaced on every bind, and
                    // each action holds the current fragment.
                    fragment.viewModel = value
                    value.primaryAction = StatefulLambdas(fragment, 0)
                    value.secondaryAction = StatefulLambdas(fragment, 1)
                    val colorMode = ColorMode.Dynamic
                    val spec = StyleSpec.copy(StyleSpecs.defaults)
                    val darkMode = DarkMode.System
                    val provider = UiAssembler(spec).assemble(StateLambdas(value, 1))
                    val rootView = context as View?
                    if (rootView == null) {
                        Exceptions.nullPointer("rootView")
                        return null
                    }
                    val composeView = rootView as ComposeView
                    composeView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
                    val content = StatefulContent(provider, value)
                    composeView.setContent(ContentLambda(1547279009, true, content))
                    // Idle and Error states start a load. Pending launches a block in the view
                    // model's scope instead of loading again. Loaded is left as it is, so a rebind
                    // does not reload finished content.
                    when (value.state) {
                        is IdleState, is ErrorState -> value.load()
                        is PendingState -> Coroutines.launch(
                            value.viewModelScope, null, null, CoroutineBlocks(7, null, value), 3
                        )
                        is LoadedState -> {}
                    }
                }
                Unit
            }

// kind 3: the first commit's ProfileFragment2 hands the application k0(this, this, view, 3), this block's shape, but it keeps a presenter (its h
// dropped with the view) and a view-model provider, not the viewModel with an action this block sets: not one screen as the tree shows it.
// Needs SimpleComposeFragment, SimpleComposeViewModel, SimpleContent, FragmentLambdas, StyleSpec, StyleSpecs
            3 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = host as SimpleComposeFragment
                val ownerFragment = owner as SimpleComposeFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 3)
                val ownerProducer = OwnerLambdas(ownerFragment, 11)
                val lazyOwner = Lazies.create(LazyMode.NONE, OwnerLambdas(ownerProducer, 12))
                val viewModelLazy = SharedFunctions.viewModelLazy(
                    ownerFragment, SimpleComposeViewModel::class,
                    StoreLambdas(lazyOwner, 6), StoreLambdas(lazyOwner, 7), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as SimpleComposeViewModel
                    fragment.viewModel = value
                    value.action = FragmentLambdas(fragment, 6)
                    val colorMode = ColorMode.Dynamic
                    val spec = StyleSpec.copy(StyleSpecs.defaults)
                    val darkMode = DarkMode.System
                    val provider = UiAssembler(spec).assemble(StateLambdas(value, 2))
                    val rootView = context as View?
                    if (rootView == null) {
                        Exceptions.nullPointer("rootView")
                        return null
                    }
                    val composeView = rootView as ComposeView
                    composeView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
                    val content = SimpleContent(provider, value)
                    composeView.setContent(ContentLambda(-388537412, true, content))
                }
                Unit
            }

// kind 4: no twin: no fragment of the tree hands on a set-up that injects through AppComponentProvider.inject (the build's has withComponent only;
// EditTopicsFragment's own InjectionRequest, kind 6, goes to InjectingApplication over its binding).
// Needs InjectedFragment, InjectedViewModel, InjectedOwnerLambdas, InjectionLambdas, AppComponentProvider.inject
            4 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val target: BaseFragment = host as InjectedFragment
                val fragment = owner as InjectedFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 8)
                val ownerProducer = InjectedOwnerLambdas(fragment, 1)
                val lazyOwner = Lazies.create(LazyMode.NONE, OwnerLambdas(ownerProducer, 25))
                val viewModelLazy = SharedFunctions.viewModelLazy(
                    fragment, InjectedViewModel::class,
                    StoreLambdas(lazyOwner, 20), StoreLambdas(lazyOwner, 21), factoryProducer
                )
                if (fragment.isAttached() && fragment.contentView != null) {
                    val value = viewModelLazy.value as InjectedViewModel
                    var parent: BaseFragment? = target
                    while (parent != null) {
                        parent = parent.parentFragment
                    }
                    val fragmentContext = target.contextOrNull()
                    val applicationContext = fragmentContext?.applicationContext
                    // Injection happens only when the application context implements
                    // AppComponentProvider; otherwise the call ends without injecting and without
                    // an error.
                    val provider = applicationContext as? AppComponentProvider
                    if (provider != null) {
                        val view = context as View
                        provider.inject(InjectionLambdas(target, target, view, value, 0))
                    }
                }
                Unit
            }

// kind 6: no twin: the web page screen (WebPageFragment) is set up by ScreenSetupAction kind 2 over its view and CONTENT_KEY, and keeps its
// components, not a presenter with a close callback over a bound panel; no other fragment of the tree holds one.
// Needs WebLinkFragment, WebLinkViewModel, WebLinkView, WebLinkRouter, WebLinkPresenter, WebLinkLambdas, DelegateLambdas, FragmentLambdas, UrlConfig, appComponent().graph.settings
            6 -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val fragment = host as WebLinkFragment
                val ownerFragment = owner as WebLinkFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 10)
                val ownerProducer = WebLinkLambdas(ownerFragment, 0)
                val lazyOwner = Lazies.create(LazyMode.NONE, DelegateLambdas(ownerProducer, 12))
                val viewModelLazy = SharedFunctions.viewModelLazy(
                    ownerFragment, WebLinkViewModel::class,
                    StoreLambdas(lazyOwner, 24), StoreLambdas(lazyOwner, 25), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as WebLinkViewModel
                    val applicationContext: Context = fragment.requireHostContext().applicationContext
                    // The application context must be SportApplicationImpl, or the cast throws.
                    val settings = (applicationContext as SportApplicationImpl).appComponent().graph.settings
                    val urlPreferences = UrlConfig.urlPreferences
                    val router = WebLinkRouter(fragment)
                    val binding = context as PanelBinding
                    val linkResolver = DelegateLambdas(urlPreferences, settings)
                    val action = FragmentLambdas(fragment, 15)
                    val linkView = WebLinkView(binding, linkResolver, router, action)
                    val onClose = WebLinkLambdas(fragment, 1)
                    fragment.presenter = WebLinkPresenter(value, linkView, onClose)
                }
                Unit
            }

// kinds 13, 15 and 17 call the functions below, and any other kind (negative ones included) the last branch (WhatsNew).
            13 -> bindSelectedView(p)
            15 -> bindPlayerControls(p)
            17 -> bindComposeContent(p)

// the last kind (WhatsNew): the What's New overlay of another version: the first commit's WhatsNewFragment binds itself through bindWhatsNew into its
// subscriptionHolder and has no presenter or presenterContext; no file looks up this block's nine views (0x7f0a0163, 0x7f0a0164, 0x7f0a0417 to
// 0x7f0a041e). Needs WhatsNewViewModel, a WhatsNew presenter under the name UiAssembler(view, viewModel, context) (not the build's UiAssembler, a page's UI over its theme), FragmentProducers, ModelStoreLambdas; the build's WhatsNewFragment does not dispatch it
        // Any kind without its own branch, negative values included, falls through to the last
        // branch.
            else -> {
                val factoryOwner = p as ViewModelFactoryOwner
                val ownerFragment = owner as WhatsNewFragment
                val factoryProducer = FactoryLambdas(factoryOwner, 28)
                val ownerProducer = FragmentProducers(ownerFragment, 14)
                val lazyOwner = Lazies.create(LazyMode.NONE, FragmentProducers(ownerProducer, 15))
                val viewModelLazy = SharedFunctions.viewModelLazy(
                    ownerFragment, WhatsNewViewModel::class,
                    ModelStoreLambdas(lazyOwner, 0), ModelStoreLambdas(lazyOwner, 1), factoryProducer
                )
                if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
                    val value = viewModelLazy.value as WhatsNewViewModel
                    val view = host as View
                    val topDivider = ViewLookup.findChild(view, 2131362147) ?: return missingView(view, 2131362147)
                    val bottomDivider = ViewLookup.findChild(view, 2131362148) ?: return missingView(view, 2131362148)
                    ViewLookup.findChild(view, 2131362839) as ImageView? ?: return missingView(view, 2131362839)
                    val contentLayout = ViewLookup.findChild(view, 2131362840) as ConstraintLayout?
                        ?: return missingView(view, 2131362840)
                    val titleText = ViewLookup.findChild(view, 2131362841) as TextView?
                        ?: return missingView(view, 2131362841)
                    ViewLookup.findChild(view, 2131362842) as ImageView? ?: return missingView(view, 2131362842)
                    val bodyText = ViewLookup.findChild(view, 2131362843) as TextView?
                        ?: return missingView(view, 2131362843)
                    val image = ViewLookup.findChild(view, 2131362844) as ImageView?
                        ?: return missingView(view, 2131362844)
                    val footerText = ViewLookup.findChild(view, 2131362845) as TextView?
                        ?: return missingView(view, 2131362845)
                    val buttonText = ViewLookup.findChild(view, 2131362846) as TextView?
                        ?: return missingView(view, 2131362846)
                    val root = view as ConstraintLayout
                    val binding = PanelBinding(
                        root, topDivider, bottomDivider, contentLayout,
                        titleText, bodyText, image, footerText, buttonText
                    )
                    val whatsNewView = WhatsNewView(binding, 16)
                    // The presenter is created only after every required view is found, and it
                    // uses the fragment taken from context.
                    val fragment = context as WhatsNewFragment
                    val presenterContext = fragment.presenterContext
                    fragment.presenter = UiAssembler(whatsNewView, value, presenterContext)
                    return Unit
                }
                Unit
            }

// kind 13: the onboarding search page (its tag, "OnboardingSearchTopicsFragment", is one kind 11 checks); no twin: no file holds its fragment, its
// views' ids or its presenter (the MVP SearchFragment is the older onboarding's, over a SearchContract presenter and no OnboardingViewModel).
// Needs SearchTopicsFragment, SearchTopicsBinding, SearchTopicsView, SearchTopicsPresenter, TopicsInsetsListener, ViewCompatCache, ViewCompatSupport, Conditions
    private fun bindSelectedView(p: Any?): Any? {
        val factoryOwner = p as ViewModelFactoryOwner
        val fragment = context as SearchTopicsFragment
        val ownerFragment = owner as SearchTopicsFragment
        val activity = ownerFragment.activityOrNull()
        if (activity != null) {
            // This uses the same activity-scoped OnboardingViewModel and default key as the two
            // onboarding branches above.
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
                    ViewLookup.findChild(view, 2131361931) as ImageView? ?: return missingView(view, 2131361931)
                    val titleText = ViewLookup.findChild(view, 2131362458) as TextView?
                        ?: return missingView(view, 2131362458)
                    val topDivider = ViewLookup.findChild(view, 2131362545) ?: return missingView(view, 2131362545)
                    ViewLookup.findChild(view, 2131362548) as ConstraintLayout? ?: return missingView(view, 2131362548)
                    val searchInput = ViewLookup.findChild(view, 2131362549) as EditText?
                        ?: return missingView(view, 2131362549)
                    val actionButton = ViewLookup.findChild(view, 2131362551) as AppCompatButton?
                        ?: return missingView(view, 2131362551)
                    ViewLookup.findChild(view, 2131362556) as ImageView? ?: return missingView(view, 2131362556)
                    val resultsList = ViewLookup.findChild(view, 2131362563) as RecyclerView?
                        ?: return missingView(view, 2131362563)
                    val emptyText = ViewLookup.findChild(view, 2131362564) as TextView?
                        ?: return missingView(view, 2131362564)
                    val bottomDivider = ViewLookup.findChild(view, 2131362565) ?: return missingView(view, 2131362565)
                    ViewLookup.findChild(view, 2131362673) as CoordinatorLayout? ?: return missingView(view, 2131362673)
                    val headerText = ViewLookup.findChild(view, 2131362706) as TextView?
                        ?: return missingView(view, 2131362706)
                    val subtitleText = ViewLookup.findChild(view, 2131362754) as TextView?
                        ?: return missingView(view, 2131362754)
                    val topicsList = ViewLookup.findChild(view, 2131362807) as RecyclerView?
                        ?: return missingView(view, 2131362807)
                    val binding = SearchTopicsBinding(
                        view as ConstraintLayout, titleText, topDivider, searchInput, actionButton,
                        resultsList, emptyText, bottomDivider, headerText, subtitleText, topicsList
                    )
                    val searchView = SearchTopicsView(binding)
                    val insetsListener = TopicsInsetsListener(0)
                    val viewCache = ViewCompatCache.cache
                    ViewCompatSupport.setInsetsListener(topicsList, insetsListener)
                    // The presenter is set only after the binding is complete, and the options
                    // menu is then rebuilt.
                    fragment.presenter = SearchTopicsPresenter(searchView, viewModel, fragment.presenterContext)
                    fragment.activityOrNull()?.invalidateOptionsMenu()
                    return Unit
                }
                Conditions.invalidArgument("Local and anonymous classes can not be ViewModels")
                return null
            }
        }
        return Unit
    }

// kind 15: no twin: its layout holds the My Sport upsell's buttons (0x7f0a0323 to 0x7f0a0326, LayoutBindingFragment's, kind 16) under a title,
// 0x7f0a000f, that no other file looks up, and no fragment of the tree keeps its view model or presenter (the build's BindingWrapper is kind 14's
// crash-item check, not this binding's wrapper). Needs SectionFragment, SectionViewModel, SectionBinding, SectionPresenter, SectionLambdas, BindingWrapper, UiFunctions.viewScoped, OwnerProducers, StoreProducers
    private fun bindPlayerControls(p: Any?): Any? {
        val factoryOwner = p as ViewModelFactoryOwner
        val fragment = context as SectionFragment
        val ownerFragment = owner as SectionFragment
        val factoryProducer = FactoryLambdas(factoryOwner, 22)
        val ownerProducer = OwnerProducers(ownerFragment, 28)
        val lazyOwner = Lazies.create(LazyMode.NONE, OwnerProducers(ownerProducer, 29))
        val viewModelLazy = SharedFunctions.viewModelLazy(
            ownerFragment, SectionViewModel::class,
            StoreProducers(lazyOwner, 18), StoreProducers(lazyOwner, 19), factoryProducer
        )
        if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
            val value = viewModelLazy.value as SectionViewModel
            val view = host as View
            val titleText = ViewLookup.findChild(view, 2131361807) as TextView? ?: return missingView(view, 2131361807)
            val root = view as ConstraintLayout
            val sectionView = ViewLookup.findChild(view, 2131362595) ?: return missingView(view, 2131362595)
            val section = SectionBinding.bind(sectionView)
            ViewLookup.findChild(view, 2131362596) as ImageView? ?: return missingView(view, 2131362596)
            ViewLookup.findChild(view, 2131362597) as TextView? ?: return missingView(view, 2131362597)
            ViewLookup.findChild(view, 2131362598) as TextView? ?: return missingView(view, 2131362598)
            val binding = SectionBinding(root, titleText, section, 3)
            val wrapper = BindingWrapper(binding, 0)
            val presenter = SectionPresenter(wrapper, value, fragment.presenterContext)
            // The presenter is scoped to the fragment's view.
            fragment.presenter = UiFunctions.viewScoped(fragment, SectionLambdas(presenter, 0))
        }
        return Unit
    }

// kind 17: a topic page, not the build's: the build's TopicFragment (written) loads a page by its URL (CONTENT_KEY) into the renderer's views through
// the first commit's TopicPageViewModel, which MenuItemHandler's default kind reads as its presenter; this block loads a topic by its asset id into
// a Compose TopicContent through a TopicViewModel whose loadTopic(id) TopicPageViewModel lacks (its load is the suspending loadTopicKey(page)).
// Needs the unnamed TopicFragment members the build's lacks (args, viewModel, topicFromArguments; the build's dispatches no BindingLambda), TopicViewModel, TopicContent, TopicCallbacks, ArticleCallbacks, TopicCoroutines, MenuProviders, ThemeStateLambdas, StyleSpecs, Conditions
    private fun bindComposeContent(p: Any?): Any? {
        val factoryOwner = p as ViewModelFactoryOwner
        val fragment = host as TopicFragment
        val ownerFragment = owner as TopicFragment
        val factoryProducer = FactoryLambdas(factoryOwner, 27)
        val ownerProducer = FragmentProducers(ownerFragment, 10)
        val lazyOwner = Lazies.create(LazyMode.NONE, FragmentProducers(ownerProducer, 11))
        val viewModelLazy = SharedFunctions.viewModelLazy(
            ownerFragment, TopicViewModel::class,
            StoreProducers(lazyOwner, 28), StoreProducers(lazyOwner, 29), factoryProducer
        )
        if (ownerFragment.isAttached() && ownerFragment.contentView != null) {
            val value = viewModelLazy.value as TopicViewModel
            val arguments = fragment.args
            // Missing arguments are reported as "Missing topic asset id", and the call ends with
            // null before any callback is set.
            if (arguments == null) {
                Conditions.fail("Missing topic asset id")
                return null
            }
            val topicId = TopicFragment.topicFromArguments(arguments)
            // The callbacks are set before loadTopic, so anything the load reports reaches this
            // fragment.
            value.primaryCallback = TopicCallbacks(fragment, 0)
            value.secondaryCallback = ArticleCallbacks(fragment, 6)
            value.tertiaryCallback = TopicCallbacks(fragment, 1)
            value.loadTopic(topicId)
            fragment.viewModel = value
            val colorMode = ColorMode.Dynamic
            val spec = StyleSpecs.defaults
            val darkMode = DarkMode.System
            val provider = UiAssembler(spec).assemble(ThemeStateLambdas(value, 2))
            val rootView = context as View?
            if (rootView == null) {
                Exceptions.nullPointer("rootView")
                return null
            }
            val composeView = rootView as ComposeView
            composeView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
            val content = TopicContent(provider, value)
            composeView.setContent(ContentLambda(-959557167, true, content))
            // The menu provider is bound to the view lifecycle at RESUMED. It is added while the
            // view is resumed and removed together with the view.
            fragment.requireHostActivity().addMenuProvider(
                MenuProviders(fragment, 4), fragment.viewLifecycle(), LifecycleState.RESUMED
            )
            // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            Coroutines.launch(
                fragment.viewLifecycle().lifecycleScope, null, null,
                TopicCoroutines(fragment, value, null, 1), 3
            )
        }
        return Unit
    }
