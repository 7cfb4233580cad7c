/*
 * Holds a module descriptor and a scope factory, and stores in scopeCache a bo6 built from the
 * given do6 and a cu5 computation bound to this instance with tag 25.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyModuleScope {
    public static final zw5[] delegates = {new n49(LazyModuleScope.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0)};
    public static final ds7 DEFAULT_CAPACITY = new ds7((byte) 10);
    public final p1 ownerModule;
    public final Function1 scopeFactory;
    public final bo6 scopeCache;

    public LazyModuleScope(p1 moduleDescriptor, do6 lazyFactory, Function1 scopeFactory) {
        this.ownerModule = moduleDescriptor;
        this.scopeFactory = scopeFactory;
        cu5 computation = new cu5(this, (byte) 25);
        // getClass() throws NullPointerException for a null lazyFactory before scopeCache is
        // built, after the first two fields are already set.
        lazyFactory.getClass();
        this.scopeCache = new bo6(lazyFactory, computation);
    }
}
