/*
 * Wraps an upstream Deferred together with a transform function. The constructor calls
 * upstream.onNestedCreated, and the first dispose call matches it with onNestedDisposed. compose
 * folds a further function into the transform through DeferredRegistry.mergeTransforms and keeps
 * the same upstream, timestamp and request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposedDeferred extends Deferred {
    public final Function1 transform;
    public final Deferred upstream;

    public ComposedDeferred(long timestamp, ClassRequest request, Function1 transform, Deferred upstream) {
        super(timestamp, request);
        this.transform = transform;
        this.upstream = upstream;
        // Every wrapper, including each one made by compose, registers with upstream here, so each
        // one needs its own dispose.
        upstream.onNestedCreated();
    }

    @Override
    public final void dispose() {
        Deferred upstream = this.upstream;
        // After the first dispose sets disposed, later calls do nothing.
        if (!disposed) {
            // release runs only when this wrapper's timestamp differs from the upstream's.
            if (timestamp != upstream.getTimestamp()) {
                release();
            }
            upstream.onNestedDisposed();
            disposed = true;
            // releasePinned runs while DeferredRegistry.lock is held.
            synchronized (DeferredRegistry.lock) {
                releasePinned();
            }
            return;
        }
    }

    @Override
    public final Function1 getTransform() {
        return this.transform;
    }

    @Override
    public final boolean isImmediate() {
        return true;
    }

    @Override
    public final Deferred compose(Function1 nextFunction) {
        return new ComposedDeferred(timestamp, request, DeferredRegistry.mergeTransforms(nextFunction, this.transform, true), this.upstream);
    }
}
