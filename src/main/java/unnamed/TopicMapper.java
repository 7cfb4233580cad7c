/*
 * Serves several unrelated roles through one class, with a variant byte choosing behaviour where
 * methods differ. Its main work, invoke, maps a TopicResponse into a Topic3. It converts the
 * metadata, turns page items into UI items under a follow context, and filters navigation entries
 * down to visible regular ones. Other members sum two numbers from a zero default, initialise a
 * cached timestamp once under locks, hand out increasing notification ids from a clock seed, and
 * create TopicState objects.
 */
package unnamed;
import kotlin.collections.MapsKt;



import java.io.Flushable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationItemResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicResponse;
import kotlin.collections.EmptyList;

public class TopicMapper implements SourceLoader, SumReducer, Flushable, ReleaseStrategy, SupportedCheck, DefaultsProvider, SequenceIdProvider {
    public static TopicMapper instance;
    /**
     * Set only by the constructors. Variant 1 silences logRegistrationFailure, and the
     * ExceptionKeyHolder constructor fixes the variant at 29.
     */
    public final byte variant;
    
    private final void onPushToken(final PushToken pushToken) {
    }
    
    private final void reset2() {
    }
    
    
    @Override
    public void reset() {
    }
    
    @Override
    public void flush() throws IOException {
        // The outer lock lets one caller through at a time, so the timestamp is read at most once.
        // After initialized is set, later calls return at the first check.
        synchronized (PreviewTheme.lock) {
            final Object innerLock = PreviewTheme.innerLock;
            synchronized (innerLock) {
                if (PreviewTheme.initialized) {
                    return;
                }
            }
            // The timestamp is read outside the inner lock and stored once.
            final long readTimestamp = PreviewTheme.readTimestamp();
            synchronized (innerLock) {
                PreviewTheme.cachedTime = readTimestamp;
                PreviewTheme.initialized = true;
            }
        }
    }
    
    @Override
    public boolean isSupported() {
        return true;
    }
    
    @Override
    public Object sumDoubles(final Object o, final Object o2) {
        // Both operands go through doubleValue, so mixed number types add: 2 and 1.5 give the
        // boxed Double 3.5.
        final Number number = (Number)o2;
        final double doubleValue = ((Number)o).doubleValue();
        return number.doubleValue() + doubleValue;
    }
    
    @Override
    public Object invoke(final Object o) {
        final TopicResponse topicResponse = (TopicResponse)o;
        // A null argument throws NullPointerException here, before any field is read.
        topicResponse.getClass();
        final String url = topicResponse.getUrl();
        final SportMetadata parseMetadata = UtilityHelpers.toMetadata(topicResponse.getMetadata());
        final List<PageItem> items = topicResponse.getItems();
        final boolean notificationEnabled = topicResponse.isNotificationEnabled();
        final boolean topicFollowable = topicResponse.isTopicFollowable();
        final String id = topicResponse.getMetadata().getId();
        String s;
        // The id is passed again as the third FollowContext argument only when notifications are
        // enabled; otherwise that argument is null.
        if (notificationEnabled) {
            s = id;
        }
        else {
            s = null;
        }
        final FollowState2 loading = FollowState2.LOADING;
        final FollowState2 notFollowable = FollowState2.NOT_FOLLOWABLE;
        // A followable topic starts in LOADING, and any other starts in NOT_FOLLOWABLE.
        final FollowContext followContext = new FollowContext(id, topicFollowable ? loading : notFollowable, s);
        List mapPageItems;
        // Null entries are dropped before mapping, and a missing items list yields an empty list
        // rather than null.
        if (items != null) {
            mapPageItems = ComposeSportUtils.mapPageItems((ArrayList) CollectionsKt.filterNotNull((Iterable)items), followContext);
        }
        else {
            mapPageItems = (List)EmptyList.INSTANCE;
        }
        final SportNavigationResponse navigation = topicResponse.getNavigation();
        PageNavigation2 navigationGroup = null;
        if (navigation != null) {
            final List<SportNavigationItemResponse> items2 = navigation.getItems();
            items2.getClass();
            final Iterable<SportNavigationItemResponse> list = items2;
            // The list is presized to the item count when the source is a Collection, and to 10
            // otherwise.
            final Collection collection = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault((Iterable)list, 10));
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final SportNavigationItemResponse sportNavigationItemResponse = (SportNavigationItemResponse)iterator.next();
                sportNavigationItemResponse.getClass();
                BreadcrumbStyle breadcrumbStyle;
                // Style ordinal 0 maps to Breadcrumb and 1 maps to Regular; any other ordinal goes
                // to throwNoWhenBranchMatched.
                switch (sportNavigationItemResponse.getStyle().ordinal()) {
                    default: {
                        ExceptionUtils.throwNoWhenBranchMatched();
                        return null;
                    }
                    case 1: {
                        breadcrumbStyle = BreadcrumbStyle.Regular;
                        break;
                    }
                    case 0: {
                        breadcrumbStyle = BreadcrumbStyle.Breadcrumb;
                        break;
                    }
                }
                final String title = sportNavigationItemResponse.getTitle();
                final String url2 = sportNavigationItemResponse.getUrl();
                // Each route wraps the item's url in a UrlRoute with an empty list, and selected
                // and hidden are copied unchanged.
                collection.add(new TopicNavigationItem(breadcrumbStyle, title, new NavigationRoute(new UrlRoute(url2), EmptyList.INSTANCE), sportNavigationItemResponse.getSelected(), sportNavigationItemResponse.getHidden()));
            }
            final Iterable<Object> iterable = (Iterable<Object>)collection;
            // Two filters run in order: hidden items are dropped, then only Regular items are
            // kept. Example: a visible Breadcrumb, a hidden Regular and a visible Regular leave
            // just the last one.
            final Collection collection3 = new ArrayList();
            for (final Object next : iterable) {
                if (!((TopicNavigationItem)next).hidden) {
                    collection3.add(next);
                }
            }
            final ArrayList<Object> list4 = new ArrayList<Object>();
            final Iterator iterator3 = collection3.iterator();
            while (iterator3.hasNext()) {
                final Object next = iterator3.next();
                if (((TopicNavigationItem)next).style == BreadcrumbStyle.Regular) {
                    list4.add(next);
                }
            }
            // navigationGroup stays null when navigation is absent or no item survives both
            // filters, so Topic3 gets null rather than an empty group.
            if (!list4.isEmpty()) {
                navigationGroup = new PageNavigation2(list4);
            }
        }
        return new Topic3(url, parseMetadata, mapPageItems, navigationGroup);
    }
    
    public void logRegistrationFailure(final PushToken pushToken) {
        // Variant 1 logs nothing; every other variant writes a warning that includes the token.
        switch (this.variant) {
            case 1: {
                break;
            }
            default: {
                Loggers.DEFAULT.warn("registerForPushNotificationsWithAuthToolkit - failure: " + pushToken);
                break;
            }
        }
    }
    
    @Override
    public Object defaultValue() {
        // Paired with sumDoubles as the zero starting value.
        return 0.0;
    }
    
    // The counter is seeded from the clock on first use.
    public synchronized int nextId() {
        // -1 marks an unseeded counter. The cast keeps the low 32 bits of the milliseconds, so the
        // seed may be negative. The current value is returned and then incremented, so calls give
        // seed, seed+1 and so on.
        if (NotificationHolder.lastId == -1) {
            NotificationHolder.lastId = (int)System.currentTimeMillis();
        }
        return NotificationHolder.lastId++;
    }
    
    @Override
    public String toString() {
        // Every variant falls through to the default branch, so the text is always Object's
        // default form.
        switch (this.variant) {
            default: {
                return super.toString();
            }
        }
    }
    
    @Override
    public Object createState() {
        return new TopicState();
    }
    
    public TopicMapper(final ExceptionKeyHolder exceptionKeyHolder) {
        super();
        // Fixes the variant at 29, which takes the default branches of logRegistrationFailure and
        // toString.
        this.variant = 29;
    }
    
    public TopicMapper(final byte variant) {
        this.variant = variant;
    }
}
