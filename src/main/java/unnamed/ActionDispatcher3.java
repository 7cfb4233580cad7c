/*
 * Sends a navigation Route to every RouteObserver in the static pendingActions set, in insertion
 * order, and acts according to each observer's kind byte. Kind 0 forwards the route to a
 * ContentRootViewModel's navigation callback. Kind 1 drives a NavigationViewModel: it resets or
 * pushes its recorded route list, prunes saved web states, launches external screens, sends
 * messages to the menu session and updates main-screen state. Any other kind increments a counter
 * on an AppRatingTracker for qualifying routes. Dispatch walks a copy of the set, so changes to
 * the set during the walk do not disturb it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity;
import uk.co.quarator.android.sport.mvvm.notification.manage.NotificationsActivity;
import uk.co.quarator.android.sport.mvvm.notification.toggles.ToggleNotificationsActivity;
import uk.co.quarator.android.sport.settings.SettingsActivity;
import uk.co.quarator.sport.fullscreenvideo.FullscreenVideoActivity;

public abstract class ActionDispatcher3 {
    /**
     * Static and insertion-ordered, so each dispatch visits each observer once, in the order it
     * was added.
     */
    public static final LinkedHashSet pendingActions = new LinkedHashSet();

    public static void dispatch(Route action) {
        // A null route fails here with a NullPointerException before any observer runs.
        action.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Iterating a snapshot means an observer added or removed while dispatch runs does not
        // cause a ConcurrentModificationException.
        linkedHashSet.addAll(ActionDispatcher3.pendingActions);
    Iterator<RouteObserver> it = linkedHashSet.iterator();
        while (it.hasNext()) {
        RouteObserver taskReal = it.next();
            byte b = taskReal.kind;

            action.getClass();

            switch (b) {
            case 0 -> {
                // A null navigationCallback drops the route for this observer only.
                SearchNavigationCallback searchNavigationCallback = ((ContentRootViewModel) taskReal.target).navigationCallback;
                    if (searchNavigationCallback != null) {
                        searchNavigationCallback.invoke(action);
                    }
            }
            case 1 -> {
                NavigationViewModel navigationViewModel = (NavigationViewModel) taskReal.target;
                Player2 repository = navigationViewModel.repository;
            AppServiceHelper stateHolder = navigationViewModel.stateHolder;
                AnalyticsService webStateCache = navigationViewModel.analytics;
                List list = NavigationViewModel.firstRouteTypes;
                List list2 = IgnoredTypes.LIST;
                // Ignored-type routes reset navigation. Unless the route equals the last recorded
                // one, the forward callback runs, the secondary LinkedList and the primary list
                // are emptied, the route is recorded, all saved web states and the current one are
                // cleared, and the repository stops.
                if (ComposeUtilsKt.isIgnoredType(action)) {
                    stateHolder.getClass();
            MutableStateFlow stateFlowHolder = (MutableStateFlow) stateHolder.primary;
                    // Repeating the route already at the end does nothing in this branch, but the
                    // main-screen update below still runs.
                    if (!action.equals(CollectionsKt.lastOrNull((List) stateFlowHolder.getValue()))) {
                        MenuVisibilityListener forwardCallback = navigationViewModel.forwardStack;
                        if (forwardCallback != null) {
                            forwardCallback.invoke(action);
                        }
                        ((LinkedList) ((TaggedHolder2) stateHolder.secondary).second).clear();
                        // The list is emptied before recordNavigation, so the route is recorded
                        // onto an empty list.
                        stateFlowHolder.setValue(CollectionsKt.emptyList());
                        stateHolder.recordNavigation(action);
                        Map map = (Map) webStateCache.states;
                        ((LinkedHashMap) map).clear();
                        webStateCache.current = null;
                        repository.stop();
                    }
                } else if (SharedPrefsStore.ALLOWED_TYPES.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass())) || list.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()))) {
                    stateHolder.getClass();
            MutableStateFlow stateFlowHolder2 = (MutableStateFlow) stateHolder.primary;
                    if (!action.equals(CollectionsKt.lastOrNull((List) stateFlowHolder2.getValue()))) {
                        MenuVisibilityListener backCallback = navigationViewModel.backStack;
                        if (backCallback != null) {
                            backCallback.invoke(action);
                        }
                        stateHolder.recordNavigation(action);
                        Iterable<Route> iterable = (Iterable) stateFlowHolder2.getValue();
                        // Built after recordNavigation, so it reflects the list as that call
                        // leaves it.
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                        for (Route route : iterable) {
                            arrayList.add(route.getUrl());
                        }
                        webStateCache.getClass();
                        Iterable iterable2 = (Iterable) ((Map) webStateCache.states).entrySet();
                        iterable2.getClass();
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            Map.Entry entry = (Map.Entry) it2.next();
                            entry.getClass();
                            if (!arrayList.contains(((SavedWebViewState) entry.getValue()).url)) {
                                // Removing through the entry iterator lets the map be pruned while
                                // it is walked; for example, with recorded urls a and b, a saved
                                // state for c is removed and those for a and b stay.
                                it2.remove();
                            }
                        }
                        repository.stop();
                    }
                } else if (RouteLogger.externalTypes.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()))) {
                    ContentRootFragmentAction navigationHost = navigationViewModel.history;
                    if (navigationHost != null) {
                        // requireActivity throws IllegalStateException if the host fragment is not
                        // attached to an activity.
                        FragmentActivity itemFunction = navigationHost.fragment.requireActivity();
                        RouteLogger routeLogger = navigationViewModel.logger;
                        routeLogger.getClass();
                        // Browser and in-app routes resolve their url through this context before
                        // opening it; the other external routes use their values unchanged.
                        ModuleContext moduleContext = new ModuleContext(routeLogger, itemFunction);
                        if (action instanceof ChildBrowser) {
                            String url = ((ChildBrowser) action).getUrl();
                            url.getClass();
                            String resolved = moduleContext.resolveUrl(url);
                            List list3 = BrowserUtils.patterns;
                            BrowserUtils.openUrl(itemFunction, resolved);
                        } else if (action instanceof InAppUrlRoute) {
                            String url2 = ((InAppUrlRoute) action).getUrl();
                            url2.getClass();
                            String resolved2 = moduleContext.resolveUrl(url2);
                            new DispatchingAction(resolved2, (byte) 6).invoke(itemFunction);
                        } else if (action instanceof SettingsRoute) {
                            int i = SettingsActivity.defaultCode;
                            AhcLayoutHelper.openSettings(itemFunction);
                        } else if (action instanceof NotificationsRoute) {
                            int i2 = NotificationsActivity.defaultCode;
                            itemFunction.startActivity(new Intent(itemFunction, (Class<?>) NotificationsActivity.class));
                        } else if (action instanceof ExternalUrlRoute) {
                            String url3 = ((ExternalUrlRoute) action).getUrl();
                            url3.getClass();
                            // The url is parsed as is and opened with an ACTION_VIEW intent by
                            // whatever app handles it.
                            itemFunction.startActivity(new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(url3))));
                        } else if (action instanceof FeedbackOptions) {
                            String recipient = ((FeedbackOptions) action).getRecipient();
                            recipient.getClass();
                            // The feedback recipient goes to a LambdaDispatcher2 together with the
                            // route logger, and that dispatcher is run against the activity.
                            new LambdaDispatcher2(routeLogger, recipient, (byte) 17).invoke(itemFunction);
                        } else if (action instanceof ToggleNotificationsRoute) {
                            String url4 = ((ToggleNotificationsRoute) action).getUrl();
                            url4.getClass();
                            int i3 = ToggleNotificationsActivity.defaultCode;
                            NotificationToggleUtils.openNotificationToggles(itemFunction, url4);
                        } else if (action instanceof GroupNotificationRoute) {
                            String url5 = ((GroupNotificationRoute) action).getGroupPath();
                            url5.getClass();
                                int i4 = GroupNotificationActivity.defaultCode;
                                Intent intent = new Intent(itemFunction, (Class<?>) GroupNotificationActivity.class);
                                // The group path travels to GroupNotificationActivity under the
                                // extra GROUP_PATH_KEY.
                                intent.putExtra("GROUP_PATH_KEY", url5);
                                itemFunction.startActivity(intent);
                        } else if (action instanceof DebugRoute) {
                            // Outside debug mode the launch is logged and continue moves to the
                            // next observer, skipping the main-screen update. In debug mode
                            // nothing launches here and the update still runs.
                            if (!AppEnvironment.isDebugMode()) {
                                AppLog.instance.log("Launching debug from Production App");
                                continue;
                            }
                        } else if (action instanceof FullscreenVideo) {
                int i5 = FullscreenVideoActivity.DEFAULT_VALUE;
                                String vpid = ((FullscreenVideo) action).getVpid();
                                vpid.getClass();
                                Intent intent2 = new Intent(itemFunction, (Class<?>) FullscreenVideoActivity.class);
                                // The video id reaches FullscreenVideoActivity under the extra
                                // VPID.
                                intent2.putExtra("VPID", vpid);
                                itemFunction.startActivity(intent2);
                        }
                    }
                } else if (action instanceof MessageRoute) {
                    // Message and register routes pass their two strings to the menu controller's
                    // session; a null navigator drops them, but the main-screen update still runs.
                    KeyNormalizer navigator = navigationViewModel.navigator;
                    if (navigator != null) {
                        MessageRoute event = (MessageRoute) action;
                String firstValue = event.getFirst();
                        String secondValue = event.getSecond();
                        firstValue.getClass();
                        secondValue.getClass();
                        ((MenuController) navigator.controller).session.dispatchMessage(new RouteMessage(firstValue, secondValue));
                    }
                } else if (action instanceof RegisterRoute) {
                    KeyNormalizer navigator2 = navigationViewModel.navigator;
                    if (navigator2 != null) {
                        RegisterRoute event2 = (RegisterRoute) action;
                String firstValue = event2.getFirst();
                        String secondValue = event2.getSecond();
                        firstValue.getClass();
                        secondValue.getClass();
                        ((MenuController) navigator2.controller).session.dispatchMessage(new RegisterMessage(firstValue, secondValue));
                    }
                } else {
                    // A route in no category moves on to the next observer without touching
                    // main-screen state.
                    continue;
                }
                List list4 = NavigationViewModel.thirdRouteTypes;

                // The value is false only for route classes listed in thirdRouteTypes.
                boolean isMainScreen = !list4.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()));
                DispatchFunction12 navigationChangedCallback = navigationViewModel.onNavigationChanged;
                if (navigationChangedCallback != null) {
                    // The callback is told before the field changes, so while it runs,
                    // isMainScreen still holds the previous value.
                    navigationChangedCallback.invoke(isMainScreen);
                }
                navigationViewModel.isMainScreen = isMainScreen;
            }
            default -> {
                List list5 = IgnoredTypes.LIST;
                        // Only ignored-type or allowed-type routes are counted; any other route
                        // leaves the tracker unchanged.
                        if (ComposeUtilsKt.isIgnoredType(action) || SharedPrefsStore.ALLOWED_TYPES.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()))) {
                    AppRatingTracker appRatingTracker = (AppRatingTracker) taskReal.target;
                            appRatingTracker.offset++;
                        }
                    }
            }
        }
    }
}
