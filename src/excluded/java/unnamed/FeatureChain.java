/*
 * Loads a request by trying named feature loaders in turn. Each loader is chained as a recovery
 * step for LoadFailure, so a LoadFailure from one loader hands the request on to the next. The
 * order comes from a comma-separated configuration value, and the returned future also gets a
 * completion callback on the shared callback executor.
 */
package unnamed;

import java.util.Map;

public final class FeatureChain implements FeatureSource {
    public final Map featureMap;
    public final TaskExecutor executor;
    public final AdEventListenerSet listener;

    public FeatureChain(Map featureMap, TaskExecutor executor, AdEventListenerSet listener) {
        this.featureMap = featureMap;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final ExecutableFuture load(LoadRequest request) {
        listener.dispatchAdEvent(request);

        // Starting from an already failed future lets the first configured loader run through the
        // same catching path as the others. If no name matches, the returned future stays failed
        // with LoadFailure(3).
        ExecutableFuture future = AppHelpers.immediateFailedFuture(new LoadFailure(3));

        BooleanFlag key = FlagKeys.loaderNames;
        // The configured value must be a non-null String. Names are trimmed, so "a, b" tries a and
        // then b, and any name not found in featureMap is skipped.
        for (String loaderName : ((String) AppServices.INSTANCE.timer.get(key)).split(",")) {
            ValueSupplier4 fallback = (ValueSupplier4)this.featureMap.get(loaderName.trim());
            if (fallback != null) {
                future = AppHelpers.catchingTyped(future, LoadFailure.class, new FallbackFunction(fallback, request, (byte) 7), executor);
            }
        }

        ObjectWrapper callback = new ObjectWrapper(this);
        TaskExecutor callbackExecutor = SchedulerHub.callbackExecutor;
        future.execute(new DispatchRunnable(future, callback, (byte) 0), callbackExecutor);
        return future;
    }
}
