/*
 * Wraps the application context rather than the context passed in, and carries one set of loading
 * collaborators: the registry, the interceptor list, the pool config, the engine and the cache
 * settings. The resolved registry is built lazily through a MemoizedSupplier over the lazy source,
 * and getValue reads it. requestManager is the only mutable field, and the constructor leaves it
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class AppContextWrapper extends ContextWrapper {

    public final List interceptors;
    public final RegistryHandle registry;
    public final PoolConfig bitmapPool;
    public final LoadEngine engine;
    public final CacheSettings memoryCache;
    public final MemoizedSupplier lazyHolder;
    public DefaultOptions requestManager;

    public AppContextWrapper(Context context, RegistryHandle registry, LazySource lazySource, QueueHandle queue, PoolConfig bitmapPool, List interceptors, LoadEngine engine, CacheSettings memoryCache) {
        super(context.getApplicationContext());
        this.registry = registry;
        this.interceptors = interceptors;
        this.bitmapPool = bitmapPool;
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.lazyHolder = new MemoizedSupplier(lazySource);
    }

    public final ResolvedRegistry getValue() {
        // The cast assumes the lazy source yields a ResolvedRegistry; any other type throws
        // ClassCastException on first read.
        return (ResolvedRegistry) lazyHolder.get();
    }

    public static final TypeMarker defaultInstance = new TypeMarker();
}
