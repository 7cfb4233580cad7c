/*
 * Hands out the Context stored in the wrapped ave source. Both the qag method zzb and the typed
 * getContext read contextSource.b, pass it through sh9.w and return it.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements qag {
    public final ave contextSource;

    public ContextSupplier(ave contextSource) {
        this.contextSource = contextSource;
    }

    @Override // unnamed.qag
    public final Object zzb() {
        Context context = this.contextSource.b;
        sh9.w(context);
        return context;
    }

    public final Context getContext() {
        Context context = this.contextSource.b;
        sh9.w(context);
        return context;
    }
}
