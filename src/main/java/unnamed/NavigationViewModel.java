/*
 * Keeps the app's route stack and its matching URL history, and handles back navigation, opening
 * URLs and rebuilding a default stack. The route stack is a list inside the MutableStateFlow
 * stateHolder.primary, and the URL history is a LinkedList inside stateHolder.secondary.
 * popBackStack trims both and saves the new current URL to preferences. New routes are never
 * pushed here directly; they are handed to ActionDispatcher3.dispatch. After a pop,
 * onNavigationChanged is told whether the screen counts as the main screen.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class NavigationViewModel extends ViewModel {

    public final MultiTypeHolder lockState;

    /**
     * Shares a mapped view of the route stack in viewModelScope, starting lazily and replaying
     * nothing.
     */
    public final SharedFlow pendingJob;

    public final HomepageController scope;

    public final AppServiceHelper stateHolder;

    public final TaggedHolder2 storage;

    public final PreferenceStore preferences;

    public final ErrorReporter cache;

    public final ApplicationState resolver;

    public final AnalyticsService analytics;

    public final Player2 repository;

    public final AppRatingTracker network;

    public final MultiHolder2 clock;

    public final RouteLogger logger;

    public final TelemetrySender dispatcher;

    public KeyNormalizer navigator;

    public ContentRootFragmentAction history;

    public MenuVisibilityListener forwardStack;

    public MenuVisibilityListener backStack;

    public NavigatorListener registeredListener;

    public Object topLevelState;

    // The in-app message channels whose destinations the content root opens.
    public final MessageServices messageServices = new MessageServices();

    public boolean isMainScreen;

    public DispatchFunction12 onNavigationChanged;

    public static final List firstRouteTypes = kotlin.collections.CollectionsKt.listOf(
            new KClass[]{
                    Reflection.getOrCreateKotlinClass(FeedRoute.class),
                    Reflection.getOrCreateKotlinClass(DetailRoute.class),
                    Reflection.getOrCreateKotlinClass(PortraitShortFormVideo.class)
            }
    );

    public static final List secondRouteTypes = kotlin.collections.CollectionsKt.listOf(
            new KClass[]{
                    Reflection.getOrCreateKotlinClass(FeedRoute.class),
                    Reflection.getOrCreateKotlinClass(ChildBrowser.class),
                    Reflection.getOrCreateKotlinClass(DetailRoute.class),
                    Reflection.getOrCreateKotlinClass(CategoryRoute.class)
            }
    );

    // Routes after which the screen no longer counts as the main screen.
    public static final List thirdRouteTypes = kotlin.collections.CollectionsKt.listOf(
            new KClass[]{
                    Reflection.getOrCreateKotlinClass(PortraitShortFormVideo.class),
                    Reflection.getOrCreateKotlinClass(PlayerRoute.class)
            }
    );

    public NavigationViewModel(HomepageController scope, AppServiceHelper stateHolder, TaggedHolder2 storage, PreferenceStore preferences, ErrorReporter cache, RequiredDependency io, ApplicationState resolver, AnalyticsService analytics, Player2 repository, AppRatingTracker network, MultiHolder2 clock, RouteLogger logger, TelemetrySender dispatcher) {
        super();

        MultiTypeHolder lockState = new MultiTypeHolder(io);

        // These getClass calls act as null checks, so a null storage, cache or io throws
        // NullPointerException.
        storage.getClass();
        cache.getClass();
        io.getClass();

        this.scope = scope;
        this.stateHolder = stateHolder;
        this.storage = storage;
        this.preferences = preferences;
        this.cache = cache;
        this.resolver = resolver;
        this.analytics = analytics;
        this.repository = repository;
        this.network = network;
        this.clock = clock;
        this.logger = logger;
        this.dispatcher = dispatcher;

        this.lockState = lockState;

        // Starts true, and only popBackStack changes it afterwards.
        this.isMainScreen = true;

        MutableStateFlow primary = (MutableStateFlow) stateHolder.primary;

        // SharingStarted.Lazily begins collecting upstream at the first subscriber and keeps
        // collecting until viewModelScope is cancelled.
        this.pendingJob = FlowKt.shareIn(ComposeAndTypeUtils.ensureWrapped(
                new FlowAdapter(new StateMapper(primary, (byte) 11), (byte) 2)
        ), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), 0);

        ((TaggedHolder2) stateHolder.secondary).getCurrentUrl();
    }

    public final void popBackStack() {

        MutableStateFlow primary = (MutableStateFlow) this.stateHolder.primary;

        List stack = (List) primary.getValue();

        Route second;
        // The route below the top is read before popping. With fewer than two routes, getOrNull
        // returns null and nothing is removed, so the last route is never popped.
        if ((second = (Route) (CollectionsKt.getOrNull(stack, stack.size() - 2))) != null) {

            Object value;
            // The compare-and-set loop retries if another writer changed the stack between the
            // read and the write, so exactly one route is dropped from the latest list.
            do {
                value = primary.getValue();
            } while (!primary.compareAndSet(value, CollectionsKt.dropLast((List) value, 1)));

            TaggedHolder2 storage = (TaggedHolder2) this.stateHolder.secondary;

            LinkedList urls = (LinkedList) storage.second;

            // The URL history is trimmed on its own; if it is already empty, nothing is removed or
            // saved.
            if (!urls.isEmpty()) {

                urls.removeLast();

                String currentUrl;

                try {
                    // After the removal the list may be empty; get then throws, the current URL
                    // becomes null and nothing is saved.
                    currentUrl = (String) urls.get(urls.size() - 1);
                } catch (IndexOutOfBoundsException e) {
                    currentUrl = null;
                }

                String url = currentUrl;

                if (url != null) {

                    PreferenceStore preferences = (PreferenceStore) storage.third;

                    SharedPreferences.Editor editor = preferences.getPreferences().edit();

                    editor.getClass();
                    // The new top URL is stored under "currentUrl", and apply writes it in the
                    // background.
                    editor.putString("currentUrl", url).getClass();
                    editor.apply();
                }
            }
        } else {
            second = null;
        }

        if (second != null){
            // Main-screen state comes from the route now on top: a PortraitShortFormVideo or
            // PlayerRoute makes it false, and anything else makes it true.
            KClass typeDescriptor = Reflection.getOrCreateKotlinClass(second.getClass());

            boolean isMainScreen = !thirdRouteTypes.contains(typeDescriptor);

            DispatchFunction12 listener = onNavigationChanged;

            if (listener != null) {
                // The listener receives the new value before the field is updated.
                listener.invoke(isMainScreen);
            }

            this.isMainScreen = isMainScreen;
        }
    }

    /**
     * Drops both the URL history and the route stack.
     * First takes this navigator's route observer out of the dispatched routes' observers.
     */
    @Override
    public final void onCleared() {
        ActionDispatcher3.pendingActions.remove(this.registeredListener);
        ((LinkedList) ((TaggedHolder2) this.stateHolder.secondary).second).clear();
        ((MutableStateFlow) this.stateHolder.primary).setValue(EmptyList.INSTANCE);
    }

    public final void restoreDefaultStack() {

        TaggedHolder2 storage = this.storage;

        // The stored start page is mapped to a route; a page without a route leaves only the
        // homepage.
        String resolvedStartPage = storage.resolveStartPage();

        Route route = scope.routeFor(resolvedStartPage);

        HomepageRoute homepage = new HomepageRoute(storage.getHomepage2());

        List list;

        if (route != null) {

            List defaults = IgnoredTypes.LIST;

            // A route of an ignored type becomes the only entry, with no homepage under it.
            // Otherwise the list is the homepage followed by the route, so a start-page route R
            // gives [homepage, R].
            if (ComposeUtilsKt.isIgnoredType(route)) {
                list = CollectionsKt.listOf(route);
            } else {

                list = kotlin.collections.CollectionsKt.listOf(
                        new Route[]{homepage, route}
                );
            }

            list = list != null ? list : CollectionsKt.listOf(homepage);

        } else {
            list = CollectionsKt.listOf(homepage);
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Route next = (Route) iterator.next();

            // Routes are dispatched from the bottom up, so the homepage goes out before the
            // start-page route.
            ActionDispatcher3.dispatch(next);
        }
    }

    /**
     * url must be non-null. A route of an ignored type is dispatched alone without looking at the
     * stack. Otherwise an empty stack is rebuilt first and then the route, if one exists, is
     * dispatched.
     */
    public final void openUrl(String url) {

        url.getClass();

        Route route = scope.routeFor(url);

        if (route != null) {

            List defaults = IgnoredTypes.LIST;

            if (ComposeUtilsKt.isIgnoredType(route)) {
                ActionDispatcher3.dispatch(route);
                return;
            }
        }

        List stack = (List)((MutableStateFlow) this.stateHolder.primary).getValue();

        // This check follows the ignored-type case, so the defaults are in place before a regular
        // route is dispatched on top; an unmatched URL on a non-empty stack changes nothing.
        if (stack.isEmpty()) {
            restoreDefaultStack();
        }

        if (route != null) {
            ActionDispatcher3.dispatch(route);
        }
    }
}
