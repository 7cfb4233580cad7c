/*
 * Backs three remote resources with a cache, one per constructor. kind 0 is followable topics
 * (12-hour timeout), 1 is the menu (2-hour timeout) and 2 is notification data (3-hour timeout).
 * The CachedSource base drives the methods that kind selects. fetchRemote calls the matching API
 * with the caller's continuation, and saveToCache and loadCached store and read the result. Kinds
 * 0 and 1 persist to a ConfigCache, while kind 2 keeps only the last saved value in memory.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi;
import uk.co.quarator.android.sportdatamodule.api.MenuApi;
import uk.co.quarator.android.sportdatamodule.api.NotificationDataApi;
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics;
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper;
import kotlin.coroutines.Continuation;

public final class CachedApiSource extends CachedSource {
    public final Object api;
    /**
     * Set by each constructor and fixed from then on; every switch treats any value other than 0
     * or 1 as kind 2.
     */
    public final byte kind;
    /**
     * Holds the ConfigCache for kinds 0 and 1, and the last NotificationEndpointDataWrapper for
     * kind 2.
     */
    public Object target;

    public CachedApiSource(final FollowableTopicsApi followableTopicsApi, final ConfigCache configCache) {
        super((byte) 2);
        kind = 0;
        followableTopicsApi.getClass();
        api = followableTopicsApi;
        target = configCache;
    }

    @Override
    public final long getCacheTimeout() {
        long result;
        switch (kind) {
            case 0:
                // 12 hours
                result = 43200000L;
                break;
            case 1:
                // 2 hours
                result = 7200000L;
                break;
            // 10,800,000 ms is 3 hours, applied to kind 2.
            default:
                // 3 hours
                result = 10800000L;
                break;
        }
        return result;
    }

    @Override
    public final Object loadCached() {
        Object cached;
        switch (kind) {
            case 0:
                cached = ((ConfigCache)target).readCached();
                break;
            case 1:
                cached = ((ConfigCache)target).readCached();
                break;
            // Kind 2 returns the in-memory value, which is null until the first saveToCache
            // because its constructor never sets target.
            default:
                cached = (NotificationEndpointDataWrapper)target;
                break;
        }
        return cached;
    }

    @Override
    public final Object fetchRemote(final String s, final Continuation continuationBase) {
        // The key s and the continuation go straight to the API, so the API's return value is
        // passed back unchanged.
        switch (kind) {
            case 0:
                return ((FollowableTopicsApi)api).getTopics(s, continuationBase);
            case 1:
                return ((MenuApi)api).getMenu(s, continuationBase);
            default:
                return ((NotificationDataApi)api).getNotificationData(s, continuationBase);
        }
    }

    @Override
    public final Unit saveToCache(final Object o) throws IOException {
        switch (kind) {
            case 0:
                final FollowableTopics topics = (FollowableTopics)o;
                ContentBase.storeCached((ConfigCache)target, topics);
                break;
            case 1:
                final MenuResponse menuResponse = (MenuResponse)o;
                ContentBase.storeCached((ConfigCache)target, menuResponse);
                break;
            // Kind 2 replaces the held value, so only the latest fetch is kept.
            default:
                target = (NotificationEndpointDataWrapper)o;
                break;
        }
        return Unit.INSTANCE;
    }

    public CachedApiSource(final MenuApi menuApi, final ConfigCache configCache) {
        super((byte) 2);
        kind = 1;
        menuApi.getClass();
        api = menuApi;
        target = configCache;
    }

    /**
     * No cache is passed, so cached data for this kind lasts only as long as the object.
     */
    public CachedApiSource(final NotificationDataApi notificationDataApi) {
        super((byte) 2);
        kind = 2;
        notificationDataApi.getClass();
        api = notificationDataApi;
    }
}
