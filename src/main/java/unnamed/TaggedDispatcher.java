/*
 * Routes callbacks from players, tasks, Rx streams, push-notification registration and frame
 * scheduling to the two captured objects. Player and load events go to listeners with their event
 * time. A registration success is saved as JSON in an encrypted token store. The connectivity and
 * stored-URL observables emit a current value at once, then register for changes and unregister on
 * cancel. A finished review-info task either launches the review flow or shows a debug toast, then
 * records when it did.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.widget.Toast;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails;

/**
 * Each instance carries one behaviour for many single-method interfaces; kind picks the branch in
 * methods that switch on it, and first and second hold the two captured values whose types that
 * branch casts to, so a mismatched kind throws ClassCastException.
 * Its Completable and Flowable subscribe roles are library copies (TaggedDispatcher.library.java).
 */
public final class TaggedDispatcher
        implements DataSink, TaskContinuation, ComponentFactory, ReadinessCheck, FailureCallback, ValueCallback2,
        EventListener2, ValueResolver2, OnCompleteListener, io.reactivex.ObservableOnSubscribe, io.reactivex.SingleTransformer, ResultListener2,
        ListenerBinder, ResultAcceptor, RegistrationCallback,
        io.reactivex.functions.Function {
    /**
     * This is set by the three-argument constructor. The factory/target constructor fixes it at 2,
     * and methods without a switch ignore it.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * This builds the shape that acceptResult casts to: factory as first and target as second.
     */
    public TaggedDispatcher(ItemFactory2 factory, RequestTarget target, ItemConfig config) {
        kind = 2;
        this.first = factory;
        this.second = target;
    }

    /**
     * Once scheduler.ready is true, it is returned with no further work. Otherwise the scheduler
     * is updated and the timing average is blended with the new sample time. The call is ready
     * only if the deadline is not reached at that average plus the offset, and the result is
     * cached back into scheduler.ready.
     */
    @Override
    public boolean isReady() {
        FrameScheduler scheduler = (FrameScheduler) this.first;
        FrameTiming timing = (FrameTiming) this.second;
        boolean ready = scheduler.ready;
        if (!ready) {
            scheduler.update();
            // The blended value is written into timing.average before use, so every call made
            // while not yet ready shifts the average further.
            long weightedMix = timing.average = FrameTiming.weightedMix(scheduler.sampleTime, timing.average);
            return scheduler.ready = !scheduler.hasReached(scheduler.deadline, weightedMix + timing.offset);
        }
        return ready;
    }

    /**
     * Every kind falls through to the default branch, pairing the captured String key with the
     * LabeledValue's current value.
     */
    @Override
    public Object apply(Object object) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default: {
                String key = (String) first;
                LabeledValue labeled = (LabeledValue) second;
                // This throws NullPointerException on a null argument; the argument is otherwise
                // unused.
                object.getClass();
                return new Pair<>(key, labeled.value);
            }
        }
    }

    /**
     * doOnError adds only a side effect. Success values and the original error still reach
     * downstream subscribers unchanged.
     */
    @Override
    public io.reactivex.SingleSource apply(io.reactivex.Single upstream) {
        HttpErrorHandler handler = (HttpErrorHandler) this.first;
        Function0 action = (Function0) this.second;
        PipelineLambda lambda = new PipelineLambda(handler, action, (byte) 11);
        TaggedCallback callback = new TaggedCallback(lambda, (byte) 27);
        return upstream.doOnError(callback);
    }

    /**
     * The listener is told the captured content started loading. The TypeDispatcher is built from
     * the callback and the session state as read at this call.
     */
    @Override
    public void bindConsumer(Object listener, EventCallback callback) {
        PlayerSession session = (PlayerSession) this.first;
        ContentBase content = (ContentBase) this.second;
        ((PlayerEventListener) listener).onLoadStarted(content, new TypeDispatcher(callback, session.state));
    }

    /**
     * Analytics is recorded only when a key store is set. The registration details are then
     * serialised to JSON, cached under a fixed key, and the whole cache is written to the
     * encrypted store.
     */
    @Override
    public void onEvent(RegistrationResponse response) {
        FiamSdkManager sdkManager = (FiamSdkManager) this.first;
        TopicMapper mapper = (TopicMapper) this.second;
        MultiTypeHolder3 analytics = ClientSession2.keyStore;
        if (analytics != null) {
            analytics.trackEvent("ppn", "registration-success");
        }
        TokenStore store = (TokenStore) sdkManager.store;
        NotificationsRegistrationDetails details = (NotificationsRegistrationDetails) sdkManager.registrationDetails;
        // This runs before the cache is touched, so if it throws, neither the cache nor the
        // encrypted store changes.
        store.checkStorable(NotificationsRegistrationDetails.class);
        Gson gson = store.gson;
        TokenCache cache = store.cache;
        String json = gson.toJson(details);
        cache.values.put("NOTIFICATIONS_REGISTRATION_DETAILS", json);
        // A new HashMap copy is passed, so the encrypted store receives every cached entry, not
        // just the new one. Later cache edits do not alter that map.
        store.encryptedStore.writeMap(new HashMap<>(cache.values));
        // Variant 1 skips the success log; every other variant logs it.
        switch (mapper.variant) {
            case 1:
                break;
            default:
                DebugLog.INSTANCE.log("registerForPushNotificationsWithAuthToolkit - success");
                break;
        }
    }

    // ResultListener2's form: its results are ResultEvents here.
    @Override
    public void onResult(CallbackResult result) {
        // The cast throws ClassCastException for a result that is not a ResultEvent.
        onResult((ResultEvent) result);
    }

    /**
     * The event fans out to the first listener, then the second; if the first throws, the second
     * is not called.
     */
    public void onResult(ResultEvent event) {
        ResultListener2 primary = (ResultListener2) this.first;
        ResultListener2 secondary = (ResultListener2) this.second;
        primary.onResult(event);
        secondary.onResult(event);
    }

    /**
     * Kinds 17 and 19 each build a source. Any other kind returns without emitting, completing or
     * setting a cancellable.
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 17: {
                NetworkMonitor monitor = (NetworkMonitor) first;
                Context context = (Context) second;
                context.getClass();
                ConnectivityReceiver receiver = new ConnectivityReceiver(monitor, emitter);
                // The receiver is registered before the cancellable is set, so disposing
                // afterwards always has a registration to undo.
                context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                ReceiverDisposer disposer = new ReceiverDisposer(context, receiver, monitor);
                emitter.setCancellable(disposer);
                // The initial network type is emitted only if the subscriber has not already
                // disposed. Subscribers thus get the current state immediately, followed by
                // receiver updates.
                if (!emitter.isDisposed()) {
                    emitter.onNext(NetworkMonitor.getNetworkType(monitor.connectivityManager));
                }
                return;
            }
            case 19: {
                SharedPreferences preferences = (SharedPreferences) first;
                String defaultUrl = (String) second;
                UrlChangeListener listener = new UrlChangeListener(emitter, defaultUrl);
                // When "currentUrl" is unset, defaultUrl is used. The next line throws if both are
                // null.
                String url = preferences.getString("currentUrl", defaultUrl);
                url.getClass();
                emitter.onNext(url);
                // Registering after the first emission means the first value is always the stored
                // one; the listener is removed when the stream is cancelled.
                preferences.registerOnSharedPreferenceChangeListener(listener);
                ListenerUnregister unregister = new ListenerUnregister(preferences, listener, (byte) 0);
                emitter.setCancellable(unregister);
                return;
            }
        }
    }

    /**
     * The feature and its content URL are read when the result arrives, not when this instance was
     * built.
     */
    @Override
    public void acceptResult(LoadResult result) {
        ItemFactory2 factory = (ItemFactory2) this.first;
        RequestTarget target = (RequestTarget) this.second;
        GamaFeature feature = factory.gamaFeature;
        feature.delegate.deliver(target, feature.contentUrl, result);
    }

    @Override
    public void invoke(Object object) {
        byte kind = this.kind;
        Object second = this.second;
        // The cast happens before the switch, so every kind that reaches invoke needs an EventTime
        // in first.
        AnalyticsListener.EventTime source = (AnalyticsListener.EventTime) this.first;
        switch (kind) {
            case 7: {
                PlaybackUpdate update = (PlaybackUpdate) second;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onPlaybackUpdate(update);
                // Kind 7 hands the listener the whole update, then its current and total as
                // progress.
                listener.onProgress(source, update.current, update.total);
                return;
            }
            case 8: {
                SourceInfo info = (SourceInfo) second;
                ((PlayerEventListener) object).onSourceInfo(source, info);
                return;
            }
            default: {
                LoadInfo info = (LoadInfo) second;
                ((PlayerEventListener) object).onLoadInfo(source, info);
                return;
            }
        }
    }

    /**
     * Kind 1 maps through the AdSdkManager in an AttributeReader; any other kind goes through a
     * ContentResolutionTransformer in a MultiHolder. The result then goes to the captured sink,
     * which may itself be another instance.
     */
    @Override
    public void forwardOrMap(ContentResolution resolution) {
        byte kind = this.kind;
        Object second = this.second;
        DataSink sink = (DataSink) this.first;
        switch (kind) {
            case 1:
                sink.forwardOrMap(((AdSdkManager) ((AttributeReader) second).first).map(resolution));
                return;
            default:
                sink.forwardOrMap(((ContentResolutionTransformer) ((MultiHolder) second).first).transform(resolution));
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The intent is handled whether or not the task succeeded.
            case 13:
                ((IntentHandler) first).handle((Intent) second);
                return;
            case 14: {
                AppRatingTracker tracker = (AppRatingTracker) first;
                Activity activity = (Activity) second;
                task.getClass();
                // A failed task changes nothing: reviewShown keeps its value and no timestamp is
                // written.
                if (task.isSuccessful()) {
                    ReviewDetails reviewDetails = (ReviewDetails) task.getResult();
                    Object config = tracker.config;
                    // With debug settings on, a toast replaces the real review flow. The tracker
                    // is still marked as shown and the timestamp is still saved.
                    if (DebugSettings.isEnabled()) {
                        Toast.makeText(activity, "App rating review flow initiated", 1).show();
                    } else {
                        Task reviewTask = ((ReviewLauncher) tracker.reviewLauncher).launchReviewFlow(activity, reviewDetails);
                        reviewTask.getClass();
                        reviewTask.addOnCompleteListener(new ExceptionLogger((byte) 8));
                    }
                    tracker.reviewShown = true;
                    AutofillNotifier2 store = (AutofillNotifier2) tracker.preferences;
                    SharedPreferences.Editor editor = ((SharedPreferences) store.store).edit();
                    editor.getClass();
                    // The saved time is whatever the store's Function0 returns, converted from
                    // Number to long. apply() writes asynchronously.
                    editor.putLong("appRatingLastReminderEpochTimestamp",
                            ((Number) ((Function0) store.cache).invoke()).longValue());
                    editor.apply();
                }
                return;
            }
        }
    }

    /**
     * kind must match the first/second types the called method casts to. For example, kind 19 with
     * SharedPreferences and a String drives the stored-URL observable.
     */
    public TaggedDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
