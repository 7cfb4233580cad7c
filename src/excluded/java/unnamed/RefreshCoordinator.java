/*
 * Schedules refresh work on the given executor, wrapping each run in a RefreshTask. The work is
 * skipped when the context check fails. The registry loader built from the context and name is
 * held lazily in lazyRegistry.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RefreshCoordinator implements RefreshListener, RefreshNeeded
{
    public final Context context;
    public final Executor executor;
    public final Set dependencies;
    public final Supplier supplier;
    public final LazyValue lazyRegistry;
    
    public RefreshCoordinator(final Context context, final String s, final Set dependencies, final Supplier supplier, final Executor executor) {
        this.lazyRegistry = new LazyValue(new RegistryLoader(context, s, (byte)1));
        this.dependencies = dependencies;
        this.executor = executor;
        this.supplier = supplier;
        this.context = context;
    }
    
    public final ResultTask refreshIfAvailable() {
        if (!MiscUtils5.isUserUnlocked2(this.context)) {
            // When the check fails, an already completed task holding an empty string is returned,
            // and nothing is queued.
            return StateTwentyTwoLayoutHelper.completed("");
        }
        return StateTwentyTwoLayoutHelper.submit(this.executor, new RefreshTask(this, (byte)0));
    }
    
    public final void refreshIfNeeded() {
        // No work is queued when there are no dependencies or the check fails. The task made on
        // each path is not returned, so callers cannot observe completion.
        if (this.dependencies.size() <= 0) {
            StateTwentyTwoLayoutHelper.completed(null);
        }
        else if (!MiscUtils5.isUserUnlocked2(this.context)) {
            StateTwentyTwoLayoutHelper.completed(null);
        }
        else {
            StateTwentyTwoLayoutHelper.submit(this.executor, new RefreshTask(this, (byte)1));
        }
    }
}
