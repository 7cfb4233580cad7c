// Library-copy roles of unnamed.DeferredTask.2, set aside from it; not built.
// Library: Google datatransport (Firebase transport runtime), WorkManager.

package unnamed;

import android.os.Trace;
import androidx.work.impl.WorkDatabase;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function0;


// kind 0: copy of com.google.android.datatransport.runtime.scheduling.DefaultScheduler.schedule (backend lookup, encode, hand to the executor)
            case 0:
                /**
                 * Case 0 reads its four slots as the executor bundle, the transport context, the
                 * error callback and the event. The callback is called exactly once on every path:
                 * with null when the event was queued, or with the exception otherwise.
                 */
                ExecutorBundle executorBundle = (ExecutorBundle) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                String backendName = transportContext.backendName;
                ExceptionCallback exceptionCallback = (ExceptionCallback) this.third;
                EventPayload event = (EventPayload) this.fourth;
                executorBundle.getClass();
                Logger logger = ExecutorBundle.LOGGER;
                try {
                    // The backend is looked up by the context's backend name. A name with no
                    // registered backend is logged, passed to the callback as an
                    // IllegalArgumentException, and stops the case before any encoding.
                    TransportBackend transportBackend = executorBundle.backendRegistry.get(backendName);
                    if (transportBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        exceptionCallback.onError(new IllegalArgumentException(message));
                        return;
                    }
                    EventPayload encoded = ((EventEncoder) transportBackend).encode(event);
                    // Only the encoding runs on the calling thread. The encoded event goes to the
                    // executor inside a variant-2 MultiCallback, and success is reported as soon
                    // as it is queued, not when it is delivered.
                    executorBundle.executor.execute(new MultiCallback(executorBundle, transportContext, encoded, (byte) 2));
                    exceptionCallback.onError(null);
                    return;
                } catch (Exception e) {
                    // Any exception from the lookup, the encoding or execute is logged by its
                    // message and passed on to the callback instead of being rethrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                    exceptionCallback.onError(e);
                    return;
                }

// kind 2 (and its constructor): copy of androidx.work's traced operation launch (launchOperation: Trace section, then SUCCESS or FAILURE to the operation state and the completer)
    public DeferredTask(ContextHolder contextHolder, String str, Function0 function0, Context2 context2, Completer completer) {
        // The contextHolder argument is not stored. Kind 2 keeps the section name, the body, the
        // state sink and the completer in the four slots, in that order.
        this.kind = (byte) 2;
        this.first = str;
        this.second = function0;
        this.third = context2;
        this.fourth = completer;
    }
            case 2:
                String sectionName = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Context2 context2 = (Context2) this.third;
                Completer completer = (Completer) this.fourth;
                boolean enabled = WebViewCompatHelper.isTraceTagEnabled();
                try {
                    if (enabled) {
                        // Trace.beginSection rejects names longer than 127 characters, so a longer
                        // name is cut. For example, a 200-character name keeps only characters 0
                        // to 126.
                        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
                    }
                    try {
                        function0.invoke();
                        SuccessResult success = ResultValues.SUCCESS;
                        context2.publish(success);
                        completer.complete(success);
                    } catch (Throwable th) {
                        // Any Throwable from the body is caught, published as a FailureResult and
                        // given to the completer as an exceptional completion, so a failing body
                        // never escapes this case.
                        FailureResult failure = new FailureResult(th);
                        context2.publish(failure);
                        completer.completeExceptionally(th);
                    }
                } finally {
                    // The section is ended only when it was begun, and in finally, so begin and
                    // end stay paired even if publishing or completing throws.
                    if (enabled) {
                        Trace.endSection();
                    }
                }
                return;

// kind 3: copy of a WorkManager internal runnable (notify the workers, then clean up the work database)
            case 3:
                /**
                 * Each worker gets the tracker's current value before the cleanup runs, and the
                 * cleanup receives the same list.
                 */
                for (WorkerRef worker : (List<WorkerRef>) this.first) {
                    worker.onChange(((ProgressTracker) this.second).value);
                }
                WorkCleaner.cleanup((ExecutorHub) this.third, (WorkDatabase) this.fourth, (List) this.first);
                return;
