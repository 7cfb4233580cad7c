/*
 * Scope node whose model is built on first getModel() by LazyInitializer. PUBLICATION mode lets
 * racing first calls each run the initializer, but only one result is kept. copyWith and
 * createChild both return a fresh node with the same scope key and the given context and options,
 * so each copy builds its own model.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyBoundNode extends BaseScopeNode implements ScopeProvider {
    public final Lazy model;

    public LazyBoundNode(ScopeContext scopeContext, ScopeKey scopeKey, ScopeOptions scopeOptions) {
        super(scopeContext, scopeKey, scopeOptions);
        this.model = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 3));
    }

    @Override
    public final BaseScopeNode copyWith(ScopeContext scopeContext, ScopeOptions scopeOptions) {
        return new LazyBoundNode(scopeContext, getScopeKey(), scopeOptions);
    }

    @Override
    public final ScopeNode getModel() {
        return (LazyBoundModel) this.model.getValue();
    }

    @Override
    public final ScopeElement createChild(ScopeContext scopeContext, ScopeOptions scopeOptions) {
        return new LazyBoundNode(scopeContext, getScopeKey(), scopeOptions);
    }
}
