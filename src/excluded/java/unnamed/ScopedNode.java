/*
 * Node that builds its scope lazily on the first getScope call and creates fresh copies bound to a
 * new context and options while keeping its own key.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ScopedNode
extends ScopedNodeBase
implements ScopeProvider {
    /**
     * In PUBLICATION mode several threads may run the initializer, but all of them see the first
     * value published.
     */
    public final Lazy lazyScope = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 4));

    public ScopedNode(ScopeContext scopeContext, ScopeKey scopeKey, ScopeOptions scopeOptions) {
        scopeContext.getClass();
        scopeKey.getClass();
        scopeOptions.getClass();
        // All three arguments are null-checked before they reach the superclass.
        super(scopeContext, scopeKey, scopeOptions);
    }

    @Override
    public final ScopedNodeBase withScope(ScopeContext scopeContext, ScopeOptions scopeOptions) {
        scopeContext.getClass();
        scopeOptions.getClass();
        // Only the key carries over; the new node gets its own unevaluated lazy scope.
        return new ScopedNode(scopeContext, getSelfKey(), scopeOptions);
    }

    @Override
    public final ScopeNode getScope() {
        // The lazy value is cast to DelegatingLayoutNode, so the initializer must produce one.
        return (DelegatingLayoutNode) lazyScope.getValue();
    }

    @Override
    public final NodeFactory createCopy(ScopeContext scopeContext, ScopeOptions scopeOptions) {
        scopeContext.getClass();
        scopeOptions.getClass();
        return new ScopedNode(scopeContext, getSelfKey(), scopeOptions);
    }
}
