/*
 * Adapts one delegate to several callback interfaces, with the kind byte choosing how the delegate
 * is cast and called. The delegate's runtime type must match the path taken, or a
 * ClassCastException follows. accept treats it as a PersistUsageCallback, apply picks a target
 * type from kind, subscribe treats it as SharedPreferences, and fail treats it as an
 * AppServiceHub.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.welredor.android.TriggersProviderImpl;


public final class CallbackAdapter4 implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, PrivacyFormCallback, GuardedWork, TaskContinuation, io.reactivex.FlowableOnSubscribe, FailureCallback, OnCompleteListener, OpenHelperFactory {
    /**
     * Only apply branches on this value. Kinds 0, 1 and 4 to 7 have their own cases, and any other
     * value falls to the CallbackDispatcher case.
     */
    public final byte kind;
    public final Object delegate;

    public CallbackAdapter4(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object obj) {
        // Both branches make the same call, so every kind behaves alike here.
        byte kind = this.kind;
        PersistUsageCallback callback = (PersistUsageCallback) this.delegate;
        switch (kind) {
            case 2:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        byte kind = this.kind;
        Object target = this.delegate;
        switch (kind) {
            case 0:
                return (io.reactivex.CompletableSource) ((UsageReportingLambda) target).invoke(obj);
            case 1:
                return (io.reactivex.CompletableSource) ((ConfigMapper2) target).invoke(obj);
            case 4:
                return TriggersProviderImpl.b((TriggerLambda) target, obj);
            case 5:
                return TriggersProviderImpl.g((PlayerStateLambda) target, obj);
            case 6:
                return TriggersProviderImpl.e((ConfigMapper2) target, obj);
            case 7:
                return TriggersProviderImpl.f((TriggerLambda) target, obj);
            default:
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                // getClass throws NullPointerException on null input before the dispatcher runs.
                obj.getClass();
                return (Boolean) dispatcher.invoke(obj);
        }
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter emitter) {
        SharedPreferences preferences = (SharedPreferences) this.delegate;
        PrefsChangeHandler prefsListener = new PrefsChangeHandler(emitter, (byte) 2);
        // Emits the stored value, or 0 when the key is absent, before registering the listener, so
        // each subscriber starts with the current value before it sees any change.
        emitter.onNext(Long.valueOf(preferences.getLong("MUTE_KEY", 0L)));
        preferences.registerOnSharedPreferenceChangeListener(prefsListener);
        PrefsListenerRemoval cancellable = new PrefsListenerRemoval(preferences, prefsListener, (byte) 2);
        // Wrapping the cancellable in CancellableDisposable makes it run when the subscription is
        // disposed.
        io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.disposables.CancellableDisposable(cancellable);
        emitter.setDisposable(disposable);
    }

    @Override
    public void fail(AlertEvent alertEvent) {
        ValueWriter2 adMarker = (ValueWriter2) ((AppServiceHub) this.delegate).context;
        // The completed flag lets the continuation resume at most once, so later fail calls do
        // nothing.
        if (!adMarker.completed) {
            adMarker.completed = true;
            SuspendedTask uasUri = (SuspendedTask) adMarker.continuation;
            ResultCompanion companion = ResultValue.Companion;
            Exception exception = new Exception("Failed to add UAS follow activity.");
            FailureMarker failure = new FailureMarker(exception);
            // Resumes the suspended caller with a failure result that carries the exception, not
            // with a value.
            uasUri.resumeWith(new ResultValue(failure));
        }
    }
}
