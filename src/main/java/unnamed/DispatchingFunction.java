/*
 * Adapts captured targets to several RxJava interfaces and a result callback, with the kind byte
 * selecting the target's type and how its result is cast. apply on an Observable wraps the target
 * ToneSource in a kind-23 instance for flatMapSingle. accept hands items or errors to lambdas or
 * to an error handler, and apply on a value casts a lambda's result to the expected source type.
 * onResult saves a chosen ringtone, and scaleBy multiplies by a held scale. Pairing a kind with
 * the wrong target type fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.Preference;

import java.io.IOException;
import java.net.SocketException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, ResultCallback, io.reactivex.ObservableTransformer {
    /**
     * kind is fixed at construction and read by accept and apply(Object); onResult, scaleBy and
     * the transformer apply ignore it.
     */
    public final byte kind;
    public final Object target;

    public DispatchingFunction(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    /**
     * This method ignores kind. The target must be a ToneSource, and every upstream item is mapped
     * to a single through a Lambda3 of kind 4.
     */
    @Override
    public io.reactivex.Observable apply(io.reactivex.Observable upstream) {
        ToneSource source = (ToneSource) this.target;
        Lambda3 mapper = new Lambda3(source, (byte) 4);
        // Kind 23 makes apply run the mapper as a Lambda3 and cast its result to SingleSource.
        return upstream.flatMapSingle(new DispatchingFunction(mapper, (byte) 23));
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ((Lambda1) this.target).invoke(obj);
                return;
            case 3: {
                RxErrorHandler handler = (RxErrorHandler) this.target;
                Throwable error = (Throwable) obj;
                // Three kinds of error are only logged and never rethrown: instances of UndeliverableException,
                // IOException or SocketException, and InterruptedException.
                if (error instanceof io.reactivex.exceptions.UndeliverableException) {
                    handler.getLogger().log("UndeliverableException. Ignoring: " + error.getMessage(), error);
                } else if (error instanceof IOException ? true : error instanceof SocketException) {
                    handler.getLogger().log("Network exception. Ignoring: " + error.getMessage(), error);
                } else if (error instanceof InterruptedException) {
                    handler.getLogger().log("InterruptedException. Ignoring: " + error.getMessage(), error);
                } else {
                    // Any other error goes to the current thread's uncaught exception handler;
                    // when that handler is null the error is dropped without logging.
                    Thread thread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(thread, error);
                    }
                }
                return;
            }
            case 10:
                ((Lambda2) this.target).invoke(obj);
                return;
            case 17:
                ((Lambda3) this.target).invoke(obj);
                return;
            case 18:
                ((Lambda4) this.target).invoke(obj);
                return;
            case 22:
                ((Lambda3) this.target).invoke(obj);
                return;
            case 25:
                ((Lambda5) this.target).invoke(obj);
                return;
            // Any kind without its own case, like 25, invokes the target as a Lambda5.
            default:
                ((Lambda5) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Each case casts the lambda's result to the type that the RxJava operator for
                // that kind expects, so a lambda returning another type fails here rather than
                // inside the stream.
                return (io.reactivex.ObservableSource) ((Lambda1) this.target).invoke(obj);
            case 2:
                return (io.reactivex.MaybeSource) ((Lambda1) this.target).invoke(obj);
            case 4:
                return (Pair) ((WelredorStartupHandler) this.target).invoke(obj);
            case 5:
                return (io.reactivex.CompletableSource) ((WelredorStartupHandler) this.target).invoke(obj);
            case 7:
                return (io.reactivex.ObservableSource) ((Lambda2) this.target).invoke(obj);
            case 8:
                return (io.reactivex.ObservableSource) ((Lambda2) this.target).invoke(obj);
            case 9:
                return (io.reactivex.ObservableSource) ((Lambda2) this.target).invoke(obj);
            case 12:
                return (String) ((Lambda2) this.target).invoke(obj);
            case 13:
                return (PipelineResult) ((PipelineLambda) this.target).invoke(obj);
            case 19:
                return (io.reactivex.SingleSource) ((PipelineLambda) this.target).invoke(obj);
            case 20:
                return (io.reactivex.CompletableSource) ((Lambda3) this.target).invoke(obj);
            case 23:
                return (io.reactivex.SingleSource) ((Lambda3) this.target).invoke(obj);
            case 24:
                return (io.reactivex.SingleSource) ((Lambda3) this.target).invoke(obj);
            case 26:
                return (io.reactivex.ObservableSource) ((TrackerLambda) this.target).invoke(obj);
            case 27:
                // Kind 27 accepts any Function1 as its target, not just the named lambda classes.
                return (OptionalValue) ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            // Unlisted kinds behave like 23 and 24: the Lambda3 result is cast to SingleSource.
            default:
                return (io.reactivex.SingleSource) ((Lambda3) this.target).invoke(obj);
        }
    }

    @Override
    public void onResult(Object result) {
        NotificationPreferencesFragment fragment = (NotificationPreferencesFragment) this.target;
        SelectedRingtone selectedRingtone = (SelectedRingtone) result;
        // A null result or a null controller leaves both the stored tone and the summary
        // unchanged.
        if (selectedRingtone != null) {
            ControllerRef controllerRef = fragment.controller;
            if (controllerRef != null) {
                NotificationToneStore toneStore = ((NotificationViewModel) controllerRef.viewModel).toneStore;
                Uri uri = selectedRingtone.getUri();
                SharedPreferences.Editor editor = toneStore.storage.sharedPreferences.edit();
                editor.putString("notificationTone", uri.toString());
                // commit writes synchronously, so the tone is stored before the summary is
                // updated; its boolean result is ignored.
                editor.commit();
                PreferenceHolder holder = (PreferenceHolder) controllerRef.preferenceHolder;
                String title = selectedRingtone.getTitle();
                Preference preference = (Preference) holder.preference;
                // The summary shows the ringtone title and is skipped when no preference is bound.
                if (preference != null) {
                    preference.setSummary(title);
                }
            }
        }
    }

    public float scaleBy(float value) {
        // The target must be a ScaleHolder; with scale 2.0 and value 3.5 the result is 7.0.
        return ((ScaleHolder) this.target).scale.get() * value;
    }
}
