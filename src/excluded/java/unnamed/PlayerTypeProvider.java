/*
 * Picks a player provider each time it is invoked: the active one when a flag read from the event
 * bus is true, the fallback otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PlayerTypeProvider extends Lambda implements Function0 {
    public final ServiceContainer viewModel;

    public PlayerTypeProvider(ServiceContainer serviceContainer) {
        super(0);
        this.viewModel = serviceContainer;
    }

    @Override
    public final Object invoke() {
        ServiceContainer serviceContainer = this.viewModel;
        // blockingMostRecent yields the latest value seen so far, or false if none has arrived,
        // without waiting for a new emission.
        Boolean bool2 = (Boolean) ((EventBus) serviceContainer.cacheStore).stream.map(new MultiFunction2((byte) 5)).blockingMostRecent(Boolean.FALSE).iterator().next();
        bool2.getClass();
        if (bool2) {
            return (ActivePlayerProvider) serviceContainer.sdkCallbacks.getValue();
        }
        return (FallbackPlayerProvider) serviceContainer.lazyDefault.getValue();
    }
}
