/*
 * Builds an ad loader for one ad unit by running a RemoteBuilderCall on the registry's shared
 * client holder with a new AdapterProvider, then keeps it with its context.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderWrapper {
    public final Context context;
    public final AdLoaderBuilderDelegate adLoader;

    public AdLoaderWrapper(Context context, String adUnitId) {
        ComposeUtils5.checkNotNullWithMessage(context, "context cannot be null");
        SharedComponentHolder holder = AdClientRegistry.INSTANCE.clientHolder;
        AdapterProvider builder = new AdapterProvider();
        // Fails fast with NullPointerException if the registry has no holder, before the remote
        // call starts.
        holder.getClass();
        AdLoaderBuilderDelegate adLoader = (AdLoaderBuilderDelegate) new RemoteBuilderCall(holder, context, adUnitId, builder).call(context, false);
        this.context = context;
        this.adLoader = adLoader;
    }
}
