/*
 * Resolves font requests to typefaces through an LRU cache guarded by a lock object, both held in
 * an ApplicationState shared through FontDefaults. resolveTypeface adjusts the requested weight
 * and builds a TypefaceRequest. getTypeface looks that request up in the cache, loads it on a miss
 * and stores the result back when it is cacheable.
 */
package unnamed;

import android.os.Build;

public final class FontRequestLoader implements FontResolver {
    public final FontLoaderSource provider;
    public final WeightAdjuster platformResolver;
    public final ApplicationState cache;
    public final LruHolder lruCache;
    public final WrappedValue2 retryAction$delegate;
    public final SwitchLambda settings;

    public FontRequestLoader(FontLoaderSource fontLoader, WeightAdjuster platformResolver) {
        ApplicationState appState = FontDefaults.sharedCache;
        LruHolder lruHolder = new LruHolder(FontDefaults.lruConfig);
        WrappedValue2 asset = new WrappedValue2();
        // API 28 and newer get Api28TypefaceFactory, and older versions get the legacy factory.
        asset.value = Build.VERSION.SDK_INT >= 28 ? new Api28TypefaceFactory() : new LegacyTypefaceFactory((byte) 3);
        this.provider = fontLoader;
        this.platformResolver = platformResolver;
        this.cache = appState;
        this.lruCache = lruHolder;
        this.retryAction$delegate = asset;
        this.settings = new SwitchLambda(this, (byte) 29);
    }

    public final TypefaceResult getTypeface(TypefaceRequest fontRequest) {
        ApplicationState state = this.cache;
        TypefaceLoadAction loadAction = new TypefaceLoadAction(this, fontRequest, (byte) 3);
        // Cached results that are no longer cacheable are evicted and reloaded rather than
        // returned.
        synchronized ((UiConfigOptions) state.primary) {
            TypefaceResult cached = (TypefaceResult) ((LruCache2) state.secondary).get(fontRequest);
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached;
                }
                ((LruCache2) state.secondary).remove(fontRequest);
            }
        }
        TypefaceResult result;
        // Loading runs outside the lock, so two threads can load the same request at once. Any
        // exception is rethrown as IllegalStateException.
        try {
            result = (TypefaceResult) loadAction.invoke(new CacheCallback(state, fontRequest, (byte) 16));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((UiConfigOptions) state.primary) {
            // A result stored by another thread in the meantime is kept, though this call still
            // returns its own result.
            if (((LruCache2) state.secondary).get(fontRequest) == null && result.isCacheable()) {
                ((LruCache2) state.secondary).put(fontRequest, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolveTypeface(FontFamilyResolver font, FontWeight fontWeight, int i, int i2) {
        int adjustment = this.platformResolver.weightAdjustment;
        FontWeight adjusted;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the sum is clamped to
        // 1..1000, so weight 700 with adjustment 400 becomes 1000.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            adjusted = new FontWeight(RangeUtils.coerceIn(fontWeight.weight + adjustment, 1, 1000));
        } else {
            adjusted = fontWeight;
        }
        return getTypeface(new TypefaceRequest(font, adjusted, i, i2, null));
    }
}
