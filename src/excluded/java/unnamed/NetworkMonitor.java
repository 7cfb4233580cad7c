package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

/**
 * Publishes the connection type as a stream that replays the latest value to each new subscriber.
 */
public final class NetworkMonitor {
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

    /**
     * No active network gives NOT_CONNECTED and Wi-Fi gives WIFI. Every other connection type is
     * reported as MOBILE.
     */
    public static NetworkType getNetworkType(ConnectivityManager manager) {
        Object result;
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        NetworkInfoState state = NullableWrapper.wrap(networkInfo);

        if (state instanceof NoNetworkState) {
            result = state;
        } else if (state instanceof NetworkConnectedState) {
            NetworkInfo info = (NetworkInfo) ((NetworkConnectedState) state).value;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                result = new NetworkConnectedState(NetworkType.WIFI);
            } else {
                result = new NetworkConnectedState(NetworkType.MOBILE);
            }
        } else {
            MultiRoleHandler.throwUnsupported();
            return null;
        }

        if (result instanceof NoNetworkState) {
            return NetworkType.NOT_CONNECTED;
        } else if (result instanceof NetworkConnectedState) {
            return (NetworkType) ((NetworkConnectedState) result).value;
        } else {
            MultiRoleHandler.throwUnsupported();
            return null;
        }
    }
}
