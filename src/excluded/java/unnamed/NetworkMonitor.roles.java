// App role of unnamed.NetworkMonitor, set aside from it until it is joined (GUIDE section 4, "Merged classes"); not
// built. The class keeps the connectivity manager, getNetworkType and the constructor the build makes (the auth
// toolkit's: the application and its event reporter, written).
// The Welredor SDK's constructor: the connection type as a replayed stream (NOT_CONNECTED, the type read at
// subscription, then the connectivity receiver's updates), with the fields only it sets. Only the SDK's component
// factories QueryStateComponentFactory and ServiceContainer (out) make it. It needs ConnectivityProvider,
// ConnectivityContext, DispatchScope and DeferredConnectionSupplier, which no file declares, CurrentTimeMillis (out),
// NetworkType.NOT_CONNECTED (the build's three connection states are NetworkType2's), and its broadcast source under
// the name ConnectionEmitter (monitor, context, kind 17: the build's TaggedDispatcher kind 17; the build's
// ConnectionEmitter is an interface of another role).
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
    public final ConnectivityProvider source;
    public final ScopeProvider scope;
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
