/*
 * Binder callback for one adapter's initialization outcome. Transaction 2 means success and
 * transaction 3 means an error with a message string. Either outcome, under the shared lock,
 * records the elapsed time since start, notifies the status listener and event logger, publishes a
 * built status to the sink, and completes the future with TRUE or FALSE.
 */
package unnamed;

import android.os.Parcel;
import android.os.SystemClock;

public final class InitializationCallback extends BinderCallbackBase implements InitializationListener {
    public final Object lock;
    public final String adapterName;
    public final long startTimeMs;
    public final RequestBuilder statusHolder;
    public final SignalFuture completer;
    public final AdapterInitManager initManager;

    public InitializationCallback(long j, Object obj, String str, SignalFuture signalResult, AdapterInitManager initManagerArg, RequestBuilder requestStatusBuilder) {
        // The interface descriptor string identifies this callback to the binder base class.
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.lock = obj;
        this.adapterName = str;
        this.startTimeMs = j;
        this.statusHolder = requestStatusBuilder;
        this.completer = signalResult;
        this.initManager = initManagerArg;
    }

    public final void reportSuccess() {
        // The lock is supplied by the caller, so other holders of the same object are serialized
        // with these updates.
        synchronized (this.lock) {
            AdapterInitManager initManager = this.initManager;
            String str = this.adapterName;
            AdMobConfig.clock.getClass();
            // The elapsed time is truncated to int milliseconds. A start at 1000 with the clock at
            // 1250 records 250.
            initManager.recordStatus(str, (int) (SystemClock.elapsedRealtime() - this.startTimeMs), "", true);
            this.initManager.statusListener.onSuccess(this.adapterName);
            this.initManager.eventLogger.logSuccess(this.adapterName);
            ResponseSink sink = this.initManager.statusSink;
            RequestBuilder RequestStatusBuilder = this.statusHolder;
            // The status builder is shared and mutated, so the enabled flag must be set before
            // build.
            RequestStatusBuilder.setEnabled(true);
            sink.publish(RequestStatusBuilder.build());
            this.completer.a(Boolean.TRUE);
        }
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            if (i != 3) {
                // Other codes return false and write no reply.
                return false;
            }
            String string = parcel.readString();
            ParcelHelper.finishRead(parcel);
            reportError(string);
        } else {
            reportSuccess();
        }
        // Both handled codes send an empty success reply after the outcome is reported.
        parcel2.writeNoException();
        return true;
    }

    public final void reportError(String str) {
        synchronized (this.lock) {
            AdapterInitManager initManager = this.initManager;
            String str2 = this.adapterName;
            AdMobConfig.clock.getClass();
            initManager.recordStatus(str2, (int) (SystemClock.elapsedRealtime() - this.startTimeMs), str, false);
            this.initManager.statusListener.onFailure(this.adapterName, "error");
            this.initManager.eventLogger.logFailure(this.adapterName, "error");
            ResponseSink sink = this.initManager.statusSink;
            RequestBuilder RequestStatusBuilder = this.statusHolder;
            // The error message goes into the token field and is also recorded with recordStatus.
            RequestStatusBuilder.setToken(str);
            RequestStatusBuilder.setEnabled(false);
            sink.publish(RequestStatusBuilder.build());
            this.completer.a(Boolean.FALSE);
        }
    }
}
