// Library-copy role of unnamed.NetworkMonitor, set aside from it; not built.
// Library: the Welredor SDK (not served). The class keeps the auth toolkit's role: the connectivity manager,
// getNetworkType and the constructor the build makes (the application and the toolkit's event reporter, written).
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

/**
 * Publishes the connection type as a stream that replays the latest value to each new subscriber.
 */
public final class NetworkMonitor {

// copy of the Welredor SDK's connection-type monitor: the connection type as a replayed stream (NOT_CONNECTED, the
// type read at subscription, then the connectivity receiver's updates), with the fields only it sets; only the SDK's
// component factories QueryStateComponentFactory and ServiceContainer (out) make it. It names ConnectivityProvider,
// ConnectivityContext, DispatchScope, DeferredConnectionSupplier (no file declares them), CurrentTimeMillis (out),
// NetworkType.NOT_CONNECTED (NetworkType2's) and its broadcast source as ConnectionEmitter (TaggedDispatcher kind 17)
    public final ConnectivityProvider source;
    public final ScopeProvider scope;
    public final ConnectivityManager connectivityManager;
    public final Observable networkStatus;

    public NetworkMonitor(Context context, ConnectivityContext source, ConfigProvider configProvider, DispatchScope lazy) {
        CurrentTimeMillis clock = CurrentTimeMillis.INSTANCE;
        context.getClass();
        source.getClass();
        configProvider.getClass();
        lazy.getClass();
        this.source = source;
        this.scope = lazy;

        Object serviceObj = context.getSystemService("connectivity");
        serviceObj.getClass();
        this.connectivityManager = (ConnectivityManager) serviceObj;

        // The stream emits NOT_CONNECTED first, then the type read at subscription, then
        // broadcast-driven updates. concat subscribes to the broadcast source only after the
        // deferred read completes.
        Observable currentNetworkType = Observable.just(NetworkType.NOT_CONNECTED);
        Observable broadcastNetworkType = Observable.create(
                new ConnectionEmitter(this, context, (byte) 17));
        Observable deferredNetworkType = Observable.defer(
                new DeferredConnectionSupplier(this, (byte) 7));
        Observable basic = Observable.concat(currentNetworkType, deferredNetworkType, broadcastNetworkType);
        // Repeated values are dropped, so NOT_CONNECTED followed by NOT_CONNECTED is emitted once.
        basic = basic.distinctUntilChanged();
        basic = basic.subscribeOn(Schedulers.single());
        // Keeps the last value so late subscribers receive the current type immediately.
        ConnectableObservable sticky = basic.replay(1);
        sticky.getClass();
        basic = sticky.refCount();
        basic = basic.observeOn(Schedulers.io());
        basic.getClass();
        this.networkStatus = basic;
    }

}
