/*
 * Two-argument function that ignores both of its arguments, a DependencyScope and ResolveParams,
 * and returns the captured context, typed by kind.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ContextSelectorFunction implements Function2 {
    public final byte kind;
    public final Context context;

    public ContextSelectorFunction(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 casts the context to Application, which throws if it is some other Context; every
        // other kind returns it unchanged.
        switch (this.kind) {
            case 0:
                DependencyScope single = (DependencyScope) obj;
                ResolveParams it = (ResolveParams) obj2;
                return (Application) this.context;
            default:
                DependencyScope single2 = (DependencyScope) obj;
                ResolveParams it2 = (ResolveParams) obj2;
                return this.context;
        }
    }
}
