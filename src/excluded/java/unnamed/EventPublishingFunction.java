/*
 * Builds the reactive pipeline that publishes stored events. The mode field picks one of three
 * stages, and each stage starts the next by creating a new instance with the same deps and
 * pending. The default stage reads unpublished events and hands a Pair of list and configuration
 * to mode 1. Mode 1 splits the list into chunks and runs mode 0 on each. Mode 0 turns one chunk
 * into request bodies, posts them with eventApi.trackEvents and attaches logging and result
 * handlers.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import com.welredor.android.config.api.model.SdkConfiguration;
import com.welredor.android.event.api.EventApi;
import com.welredor.android.event.api.model.TrackBatchEventResponse;
import com.welredor.android.event.api.model.TrackEventBody;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EventPublishingFunction extends Lambda implements Function1
{
    /**
     * 0 publishes one chunk, 1 splits and fans out, and any other value starts from the event
     * store.
     */
    public final byte mode;
    public final EventPublisher deps;
    /**
     * The same set reaches every nested instance and the mappers built in mode 0 and the default
     * stage.
     */
    public final LinkedHashSet pending;

    public EventPublishingFunction(EventPublisher deps, LinkedHashSet pending, byte mode)
    {
        super(1);
        this.mode = mode;
        this.deps = deps;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object events)
    {
        try {
            byte b = mode;
            LinkedHashSet pending = this.pending;
            EventPublisher deps = this.deps;
            switch(b) {
                case 0: {
                    List list = (List) events;
                    // getClass() acts as a null check: a null list throws NullPointerException
                    // here.
                    list.getClass();
                    EventApi eventApi = (EventApi) deps.eventApi;
                    SdkLogger logger = (SdkLogger) deps.logger;
                    Iterable iterable = (Iterable) list;
                    ArrayList<TrackEventBody> events1 = new ArrayList<>(so1.p(iterable, 10));
                    for (SegmentEvent event : (Iterable<SegmentEvent>)iterable) {
                        String userId = event.userId;
                        // The first event lacking userId or sessionId goes to Preconditions2.fail.
                        // If that returns, invoke returns null and nothing is sent for the chunk.
                        if (userId != null) {
                            String segmentId = event.segmentId;
                            Map map = event.properties;
                            Date time = event.time;
                            String sessionId = event.sessionId;
                            if (sessionId != null) {
                                String referrer = event.referrer;
                                List value = event.segmentIds;
                                Iterable iterable2 = (Iterable) value;
                                // Only ids that parse as integers are kept: [12, abc, 7] yields
                                // [12, 7]. The body still also receives the original string list.
                                ArrayList<Integer> segmentIdsInt = new ArrayList<>();
                                for (Object segment : iterable2) {
                                    Integer parsed = StringsKt.toIntOrNull((String) segment);
                                    if (parsed != null) {
                                        segmentIdsInt.add(parsed);
                                    }
                                }
                                events1.add(new TrackEventBody(userId, segmentId, time, sessionId, referrer, segmentIdsInt, value, map));
                            } else {
                                Preconditions2.fail("sessionId is null");
                                return null;
                            }
                        } else {
                            Preconditions2.fail("userId is null");
                            return null;
                        }
                    }

                    io.reactivex.Single<List<TrackBatchEventResponse>> z = eventApi.trackEvents(false,
                            events1);
                    // The response mapper gets the original SegmentEvent list, not the request
                    // bodies.
                    PublishResponseMapper eu = new PublishResponseMapper(pending, deps, list, (byte) 0);
                    RxFunctionAdapter du = new RxFunctionAdapter(eu, (byte) 4);
                    z.getClass();
                    // The wrapping order is map, then the transformer from
                    // deps.transformerProvider, then both logging helpers. Logging therefore
                    // covers failures of the request, the mapping and the transformer alike.
                    io.reactivex.Single logged = ComposeAndTypeUtils.logErrorWith(ComposeAndTypeUtils.logError(
                            z.map(du).compose(
                                    ((TransformerProvider) deps.transformerProvider).transformer(ErrorCallback.DEFAULT)),
                            logger, "publishing events"), logger, new ResultHolder3(list, (byte) 2));
                    PublishResultHandler fu = new PublishResultHandler(list, deps, (byte) 0);
                    RxFunctionAdapter successMapper = new RxFunctionAdapter(fu, (byte) 5);
                    // Hooks run in attachment order: doOnError with handler 0, doOnSuccess with
                    // handler 1, then doOnError with handler 2. A failure therefore triggers
                    // handler 0 before handler 2.
                    io.reactivex.Single withSuccess = logged.doOnError(
                            successMapper);
                    PublishResultHandler fDispatch = new PublishResultHandler(deps, list, (byte) 1);
                    RxFunctionAdapter dispatchMapper = new RxFunctionAdapter(fDispatch, (byte) 6);
                    io.reactivex.Single withDispatch = withSuccess.doOnSuccess(
                            dispatchMapper);
                    PublishResultHandler fDispatch2 = new PublishResultHandler(deps, list, (byte) 2);
                    RxFunctionAdapter dispatchMapper2 = new RxFunctionAdapter(fDispatch2, (byte) 7);
                    io.reactivex.Single withDispatch2 = withDispatch.doOnError(
                            dispatchMapper2);
                    io.reactivex.Maybe fMapNullable = withDispatch2.toMaybe();
                    LifecycleCallback callback = new LifecycleCallback((byte) 3);
                    // If LifecycleCallback rejects the value, the Maybe completes empty and the
                    // resulting Flowable emits nothing.
                    io.reactivex.Maybe filtered = fMapNullable.filter(
                            callback);
                    PublishResultHandler fSink = new PublishResultHandler(list, deps, (byte) 3);
                    RxFunctionAdapter sinkMapper = new RxFunctionAdapter(fSink, (byte) 8);
                    io.reactivex.Observable publisher1 = filtered.flatMapObservable(
                            sinkMapper);
                    // BackpressureStrategy.ERROR signals MissingBackpressureException when
                    // downstream has not requested enough items.
                    return publisher1.toFlowable(io.reactivex.BackpressureStrategy.ERROR);
                }
                case 1: {
                    Pair pair = (Pair) events;
                    pair.getClass();
                    List<SegmentEvent> list = (List) pair.getFirst();
                    SdkConfiguration config = (SdkConfiguration) pair.getSecond();
                    list.getClass();
                    // 25 events with config.i = 10 give chunks of 10, 10 and 5, each published by
                    // its own mode 0 call. Kotlin's chunked throws IllegalArgumentException for a
                    // size of zero or less.
                    ArrayList values = (ArrayList) CollectionsKt.chunked((Iterable) list, config.i);
                    int bufferSize = io.reactivex.Flowable.bufferSize();
                    io.reactivex.Flowable xform = io.reactivex.Flowable.fromIterable(values);
                    LifecycleCallback callback = new LifecycleCallback((byte) 2);
                    // Chunks rejected here are never logged or sent.
                    io.reactivex.Flowable filtered = xform.filter(
                            callback);
                    SdkLogger observeOn = (SdkLogger) deps.logger;

                    io.reactivex.Flowable logged = MapMerger.withLog(filtered, observeOn,
                            "Attempting to publish events");
                    EventPublishingFunction publishBatch = new EventPublishingFunction(deps, pending,
                            (byte) 0);
                    RxFunctionAdapter sinkMapper = new RxFunctionAdapter(publishBatch, (byte) 3);
                    int bufferSize2 = io.reactivex.Flowable.bufferSize();
                    // The concurrency limit and the prefetch both equal Flowable.bufferSize(),
                    // which caps how many chunks are in flight at once.
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize2, "maxConcurrency");
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize2, "bufferSize");

                    io.reactivex.Flowable g2;
                    // A scalar source skips the merge. Its single value is mapped directly, and a
                    // null value takes the Flowable.empty() branch without ever calling sinkMapper.
                    if ((Object) logged instanceof io.reactivex.internal.fuseable.ScalarCallable) {
                        Object value = ((io.reactivex.internal.fuseable.ScalarCallable) (Object) logged).call();
                        g2 = value == null ? io.reactivex.Flowable.empty() : io.reactivex.internal.operators.flowable.FlowableScalarXMap.scalarXMap(value, sinkMapper);
                    } else {
                        // With delayErrors false, the first failing chunk cancels the rest and
                        // errors the result.
                        g2 = new io.reactivex.internal.operators.flowable.FlowableFlatMap(logged, sinkMapper, false, bufferSize2, bufferSize2);
                    }
                    // Only completion or error reaches the caller; the items emitted by each chunk
                    // are discarded.
                    return g2.ignoreElements();
                }
                default: {
                    Pair pair = (Pair) events;
                    pair.getClass();
                    SdkConfiguration config = (SdkConfiguration) pair.getSecond();
                    EventDao dao = (EventDao) (EventStore) deps.eventStore;
                    dao.getClass();
                    // Selects unpublished rows that have a userId, oldest first.
                    t1a pooled = t1a.a(0,
                            "\n        SELECT * from events\n        WHERE welredorId = 'UNPUBLISHED'\n        AND userId is not NULL\n        ORDER BY time ASC\n        ");
                    EventQueryCallable query = new EventQueryCallable(dao, pooled, (byte) 5);
                    CallbackAdapter3 callableSingle = new CallbackAdapter3(query, (byte) 22);
                    // Single.create runs its source once per subscription. The query therefore
                    // runs when the returned Completable is subscribed, not during invoke.
                    io.reactivex.Single publisher = io.reactivex.Single.create(callableSingle);
                    DispatchFunction pendingFunction = new DispatchFunction(pending, (byte) 14);
                    RxFunctionAdapter pendingMapper = new RxFunctionAdapter(pendingFunction, (byte) 0);
                    io.reactivex.Single withPending = publisher.map(
                            pendingMapper);
                    DispatchFunction configFunction = new DispatchFunction(config, (byte) 15);
                    RxFunctionAdapter configMapper = new RxFunctionAdapter(configFunction, (byte) 1);
                    // This map must yield a Pair of event list and SdkConfiguration, the exact
                    // shape mode 1 casts its input to.
                    io.reactivex.Single withConfig = withPending.map(
                            configMapper);
                    EventPublishingFunction publishChunks = new EventPublishingFunction(deps, pending,
                            (byte) 1);
                    RxFunctionAdapter publishMapper = new RxFunctionAdapter(publishChunks, (byte) 2);
                    // Completes when the mode 1 Completable completes and fails if it fails.
                    io.reactivex.Completable completable = withConfig.flatMapCompletable(
                            publishMapper);
                    return completable;
                }
            }
        } catch (Throwable throwable) {
            // Includes ClassCastExceptions from the input casts; each is rethrown as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so the cast checks nothing and the original throwable propagates unchanged.
        // The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
