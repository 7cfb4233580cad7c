/*
 * Callback node that reports its owning ReadTracker as both its delegate and its target; each
 * invocation passes the argument to the adapter held lazily by that owner and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ReadObserverAdapter extends CallbackNode implements ObjectCallback {
    public final ReadTracker owner;

    public ReadObserverAdapter(final ReadTracker owner) {
        this.owner = owner;
    }

    @Override
    public final FunctionDelegate getDelegate() {
        return owner;
    }

    @Override
    public final CallableTarget getTarget() {
        return owner;
    }

    @Override
    public final Object invoke(final Object o) {
        ((ReadObserverAdapter)owner.lazyAdapter.getValue()).accept(o);
        return Unit.INSTANCE;
    }
}
