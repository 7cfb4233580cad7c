/*
 * Holds a list of futures; start attaches a dispatch callback to each future, run through an
 * inline executor. The single-subscription constructor wraps the subscription with
 * AppHelpers.immediateFuture into a one-element list, so both constructors feed the same loop.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FutureBatch implements Startable {
    public final List subscriptions;

    public FutureBatch(final QuerySubscription futureQuerySubscription) {
        super();
        this.subscriptions = Collections.singletonList(AppHelpers.immediateFuture(futureQuerySubscription));
    }

    @Override
    public final void start() {
        // The raw list is cast unchecked, so an element that is not an ExecutableFuture throws
        // ClassCastException here.
        for (final ExecutableFuture executableFuture : (List<ExecutableFuture>) this.subscriptions) {
            executableFuture.execute(new DispatchRunnable(executableFuture, new KeyFormatSerializer((byte)4), (byte)0), InlineExecutor.INSTANCE);
        }
    }

    public FutureBatch(final List subscriptions) {
        this.subscriptions = subscriptions;
    }
}
