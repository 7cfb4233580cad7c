/*
 * Serves as a zero-argument Kotlin function that pairs the owning ServiceContainer's database
 * component helper with its cache store.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CpProvider extends Lambda implements Function0 {
    public final ServiceContainer owner;

    public CpProvider(ServiceContainer serviceContainer) {
        super(0);
        this.owner = serviceContainer;
    }

    @Override
    public final Object invoke() {
        ServiceContainer owner = this.owner;
        ProviderMarker marker = ProviderMarker.INSTANCE;
        // Each invoke creates a new pair and a new component helper, so callers that need one
        // shared instance must keep the result themselves.
        return new ProviderPair(owner.database.createComponentHelper(), owner.cacheStore);
    }
}
