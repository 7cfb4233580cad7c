/*
 * Routes many unrelated callback interfaces through one class. Each method casts the shared
 * delegate field to the type it needs and forwards the call. The kind byte picks a branch in
 * handleEvent, handleCallback and onFailure. The no-argument constructor makes delegate an
 * ArrayDeque used as a stack of long scope markers, which peekScope, checkScope and
 * assertStackEmpty read. A method only works when delegate holds the type that method casts to;
 * any other type throws ClassCastException. onResult and clearResult both lock on delegate, so the
 * active result is swapped under one monitor.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;

import javax.crypto.NoSuchPaddingException;

public final class CallbackProxy implements ResultFactory, FutureResolver, ItemConsumer, ResultListener3, FailureCallback, OnCompleteListener, InstanceFactory, FrameProcessorFactory, SignalProvider
{
    /**
     * Chooses the branch in the multi-way methods: 7 and 2 are tested explicitly, and every other
     * value falls to the default branch.
     */
    public final byte kind;
    public final Object delegate;
    
    public CallbackProxy() {
        this.kind = 10;
        // The 16 is only an initial capacity; the deque grows as scopes are pushed.
        this.delegate = new ArrayDeque(16);
    }
    
    public CallbackProxy(final Object delegate, final byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public final RequestBuilder2 buildRequest(final RequestSpec spec) {
        return ((RequestFactory)this.delegate).create(spec);
    }
    
    /**
     * Throws when any scope is still open. For example, two entries with 5 on top give the message
     * "data item not completed, stackSize: 2 scope: 5".
     */
    public void assertStackEmpty() throws IOException {
        final ArrayDeque arrayDeque = (ArrayDeque)this.delegate;
        if (!arrayDeque.isEmpty()) {
            final StringBuilder sb = new StringBuilder("data item not completed, stackSize: ");
            sb.append(arrayDeque.size());
            sb.append(" scope: ");
            sb.append(this.peekScope());
            throw new IOException(sb.toString());
        }
    }
    
    /**
     * Throws only when the top scope differs from expected and is -1 or -2. With expected 3, a top
     * of -1 throws, while a top of 4 returns without error.
     */
    public void checkScope(final long expected) throws IOException {
        final long scope = this.peekScope();
        if (scope != expected) {
            if (scope == -1L || scope == -2L) {
                final StringBuilder message = SerialDescriptors.newBuilder("expected non-string scope or scope ", expected, " but found ");
                message.append(scope);
                throw new IOException(message.toString());
            }
        }
    }
    
    /**
     * An empty stack reports 0 instead of throwing; otherwise the head is unboxed, so the deque
     * must hold Long values.
     */
    public long peekScope() {
        final ArrayDeque arrayDeque = (ArrayDeque)this.delegate;
        if (arrayDeque.isEmpty()) {
            return 0L;
        }
        return (long)arrayDeque.peek();
    }
    
    /**
     * Builds a "creation" event carrying the object id and a fixed error code, then sends it
     * through dispatchEvent, so delegate must be an EventBinderProxy here.
     */
    public void reportCreationError(final long objectId) {
        final DependencyContainer dependencyContainer = new DependencyContainer("creation");
        dependencyContainer.objectId = objectId;
        dependencyContainer.errorCode = "nativeObjectNotCreated";
        this.dispatchEvent(dependencyContainer);
    }
    
    @Override
    public final ExecutableFuture resolve(final SignalRequest request) {
        final RequestSession requestSession = (RequestSession)this.delegate;
        // Binder.getCallingUid identifies the remote caller only while an incoming binder
        // transaction is being handled; outside one it returns this process's own uid.
        return ((RemoteSignalService)((LazyProvider)requestSession.serviceProvider).get()).fetch(request, Binder.getCallingUid());
    }
    
    /**
     * Serializes the event once and uses that string for both the log line and the parcel, which
     * is sent as transaction code 1.
     */
    public void dispatchEvent(final DependencyContainer dependencyContainer) {
        final String serialized = DependencyContainer.serialize(dependencyContainer);
        final StringBuilder sb = new StringBuilder("Dispatching AFMA event on publisher webview: ");
        sb.append(serialized);
        AdLog.logInfo(sb.toString());
        final BaseBinderProxy proxy = (EventBinderProxy)this.delegate;
        final Parcel data = proxy.obtainData();
        data.writeString(serialized);
        proxy.sendTransaction(data, 1);
    }
    
    @Override
    public final void onResult(final LoadedResult result) {
        // clearResult takes the same lock, so it cannot run between storing the result and
        // dispatching it.
        synchronized (this.delegate) {
            ((SessionState)this.delegate).activeResult = (ResultHandle)result;
            final BooleanFlag flag = FlagKeys.SESSION_ID_FLAG;
            // The flag decides whether the session's request id is copied onto the result's
            // tracker before dispatch.
            if ((Boolean)AppServices.INSTANCE.flags.get(flag)) {
                ((ResultHandle)result).tracker.id = ((SessionState)this.delegate).requestId;
            }
            ((SessionState)this.delegate).activeResult.dispatch();
        }
    }
    
    @Override
    public final void handleEvent(final Object event) {
        final byte kind = this.kind;
        final Object delegate = this.delegate;
        // With kind 7, delegate is a pending call and the event is its receiver; every other kind
        // treats the event as a recorder and delegate as an event holder.
        switch (kind) {
            case 7: {
                final PendingCall call = (PendingCall)delegate;
                final CallReceiver receiver = (CallReceiver)event;
                final Object payload = call.payload;
                receiver.deliver(call.target, (CallPayload)payload);
                return;
            }
            default: {
                final EventRecorder recorder = (EventRecorder)event;
                final int baseCode = EventCodes.BASE;
                final EventNode node = ((EventHolder)delegate).node;
                EventSource source;
                final EventContext context;
                // Falls back to the recorder's default context when the node or its source is
                // null.
                if (node != null && (source = node.source) != null) {
                    context = recorder.contextFor(source);
                }
                else {
                    context = recorder.defaultContext();
                }
                recorder.record(context, 10, new EventAction((byte)28));
                return;
            }
        }
    }
    
    @Override
    public void handleCallback(final Object o) {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                // With kind 2, runs the database action on the SQLiteDatabase argument; any
                // exception is logged instead of propagating to the caller.
                try {
                    ((PingDatabaseAction)this.delegate).apply((SQLiteDatabase)o);
                }
                catch (Exception ex) {
                    AdLog.logError("Error executing function on offline buffered ping database: ".concat(String.valueOf(ex.getMessage())));
                }
                break;
            }
            default: {
                ((PendingAction)o).run();
                break;
            }
        }
    }
    
    @Override
    public final Object lookupValue(final String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Passes the algorithm name with a null second argument; the checked exceptions propagate
        // to the caller.
        return ((CryptoInstanceFactory)this.delegate).getInstance(s, null);
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        final byte kind = this.kind;
        switch (kind) {
            // With kind 2 only the message is logged. The default branch converts the throwable
            // into an ad error tagged with the current request id, notifies the banner listener,
            // then reports the error code.
            case 2: {
                final StringBuilder sb = new StringBuilder();
                sb.append("Failed to get offline buffered ping database: ");
                sb.append(t.getMessage());
                AdLog.logError(sb.toString());
                break;
            }
            default: {
                final DelayedBannerLoader loader = (DelayedBannerLoader)this.delegate;
                final AdConfig error = AdErrors.toAdError(t, ((AdRequestParcel)loader.component.requestProvider.get()).requestId);
                ((BannerListener)loader.listener).notifyFailure(error);
                ErrorReporter.report(error.code, "DelayedBannerAd.onFailure", t);
                break;
            }
        }
    }
    
    @Override
    public final void onComplete(final Task task) {
        final TaskCompletionFuture future = (TaskCompletionFuture)this.delegate;
        // The order of checks matters: cancellation first, then success, then a stored exception.
        // A task matching none of these reaches throwIllegalState.
        if (task.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            future.complete(task.getResult());
            return;
        }
        final Exception exception = task.getException();
        if (exception != null) {
            future.completeExceptionally(exception);
            return;
        }
        ErrorReportAggregationKt.throwIllegalState();
    }
    
    @Override
    public final ExecutableFuture loadBannerFuture() {
        final BannerRequestBuilder builder = (BannerRequestBuilder)this.delegate;
        // Builds a banner request from the stored config and a fresh empty Bundle, then returns
        // the future taken from its provider.
        return (ExecutableFuture)builder.build(builder.config, null, "BANNER", null, null, new Bundle()).futureProvider.get();
    }
    
    @Override
    public final void clearResult() {
        // Uses the same lock as onResult, so a result being dispatched is not cleared halfway
        // through.
        synchronized (this.delegate) {
            ((SessionState)this.delegate).activeResult = null;
        }
    }
}
