/*
 * A ScopeBinding whose event set is built lazily by a LazyInitializer the first time getEventSet
 * or onEvent needs it, then reused. Both copy methods build a new binding from the given context
 * and options plus this binding's environment. Each copy therefore gets its own lazy value and
 * builds its own event set.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class LazyScopeBinding extends ScopeBinding implements EventSetOwner {
    /**
     * In PUBLICATION mode the initializer may run on several threads at once, but only the first
     * result is stored and seen by all of them.
     */
    public final Lazy lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 2));

    public LazyScopeBinding(ScopeContext scopeContext, ScopeEnvironment environment, ScopeOptions scopeOptions) {
        super(scopeContext, environment, scopeOptions);
        // These null checks run after the superclass constructor has already received the
        // arguments.
        scopeContext.getClass();
        environment.getClass();
        scopeOptions.getClass();
    }

    public LazyScopeBinding(ScopeContext scopeContext, String envName, String selector, Object binding) {
        super(scopeContext, envName, selector, binding);
        envName.getClass();
        selector.getClass();
    }

    @Override
    public final ScopeBinding copyWithEnv(ScopeContext scopeContext, ScopeOptions scopeOptions) {
        scopeContext.getClass();
        scopeOptions.getClass();
        return new LazyScopeBinding(scopeContext, getEnvironment(), scopeOptions);
    }

    @Override
    public final EventSet getEventSet() {
        // The first call runs the initializer; later calls return the same ScopeEvents instance.
        return (ScopeEvents) this.lazyBinding.getValue();
    }

    /**
     * Forwards each event and its data to the lazily built ScopeEvents, building it first if
     * nothing has used it yet.
     */
    @Override
    public final void onEvent(Object event, Object data) {
        ((ScopeEvents) this.lazyBinding.getValue()).dispatch(event, data);
    }

    @Override
    public final NodeFactory copyWithContext(ScopeContext scopeContext, ScopeOptions scopeOptions) {
        scopeContext.getClass();
        scopeOptions.getClass();
        return new LazyScopeBinding(scopeContext, getEnvironment(), scopeOptions);
    }
}
