package unnamed;

import android.os.Trace;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * One Runnable with four untyped slots. The kind byte picks the branch of run() that reads them,
 * so callers must fill the slots in the order that branch casts them. A wrong kind or order fails
 * with ClassCastException when the task runs.
 */
public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 2: traced work whose result goes to both context2 and the completer.
     */
    public DeferredTask(ContextHolder contextHolder, String str, Function0 function0, Context2 context2, Completer completer) {
        this.kind = (byte) 2;
        this.first = str;
        this.second = function0;
        this.third = context2;
        this.fourth = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExecutorBundle executorBundle = (ExecutorBundle) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                String backendName = transportContext.backendName;
                ExceptionCallback exceptionCallback = (ExceptionCallback) this.third;
                EventPayload event = (EventPayload) this.fourth;
                executorBundle.getClass();
                Logger logger = ExecutorBundle.LOGGER;
                try {
                    TransportBackend transportBackend = executorBundle.backendRegistry.get(backendName);
                    // A backend that is not registered is reported through the callback, not
                    // thrown.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        exceptionCallback.onError(new IllegalArgumentException(message));
                        return;
                    }
                    EventPayload encoded = ((EventEncoder) transportBackend).encode(event);
                    executorBundle.executor.execute(new MultiCallback(executorBundle, transportContext, encoded, (byte) 2));
                    // A null error tells the callback that scheduling succeeded. The encoded event
                    // is handed to the executor and runs after this returns.
                    exceptionCallback.onError(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    exceptionCallback.onError(e);
                    return;
                }
            case 1:
                ((TaskHandler) this.second).handle(((TaskData) this.first).value, (ReplaceableState) this.third, (LoadResponse) this.fourth);
                return;
            case 2:
                String sectionName = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Context2 context2 = (Context2) this.third;
                Completer completer = (Completer) this.fourth;
                boolean enabled = WebViewCompatHelper.isTraceTagEnabled();
                try {
                    if (enabled) {
                        // Section names are cut to 127 characters, because Android's Trace rejects
                        // longer names. A 200-character name keeps only its first 127.
                        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
                    }
                    try {
                        function0.invoke();
                        SuccessResult success = ResultValues.SUCCESS;
                        context2.publish(success);
                        completer.complete(success);
                    } catch (Throwable th) {
                        FailureResult failure = new FailureResult(th);
                        context2.publish(failure);
                        completer.completeExceptionally(th);
                    }
                } finally {
                    // The flag was read once before the work, so endSection runs exactly when
                    // beginSection did.
                    if (enabled) {
                        Trace.endSection();
                    }
                }
                return;
            case 3:
                // Workers are notified first; cleanup then runs on the same list.
                for (WorkerRef worker : (List<WorkerRef>) this.first) {
                    worker.onChange(((ProgressTracker) this.second).value);
                }
                WorkCleaner.cleanup((ExecutorHub) this.third, (WorkDatabase) this.fourth, (List) this.first);
                return;
            default:
                SessionData sessionData = (SessionData) this.first;
                String sessionId = (String) this.second;
                Map map = (Map) this.third;
                List list = (List) this.fourth;
                MetadataStore metadataStore = (MetadataStore) sessionData.store;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) sessionData.userId;
                // The user-data file is written only when a user id is set.
                if (((String) userIdReference.getReference()) != null) {
                    String userId = (String) userIdReference.getReference();
                    File userDataFile = metadataStore.files.sessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject jsonObject = new UserMetadata();
                        jsonObject.put("userId", userId);
                        String serialized = jsonObject.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataStore.UTF_8));
                        bufferedWriter.write(serialized);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        // The writer is still null here if opening the file failed.
                        Closer.closeSafely(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // An empty key map writes nothing.
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(sessionId, false, map);
                }
                if (!list.isEmpty()) {
                    File rolloutsFile = metadataStore.files.sessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        MetadataStore.writeEmpty(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                        return;
                    }
                    BufferedWriter rolloutsWriter = null;
                    try {
                        String rolloutsJson = MetadataStore.encodeRollouts(list);
                        rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), MetadataStore.UTF_8));
                        rolloutsWriter.write(rolloutsJson);
                        rolloutsWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        // A failed write deletes the file so a partly written rollouts state does
                        // not remain.
                        MetadataStore.deleteFile(rolloutsFile);
                    } finally {
                        Closer.closeSafely(rolloutsWriter, "Failed to close rollouts state file.");
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kinds 0, 1, 2 and 3 have their own branches in run(); any other kind takes the default
     * session-metadata branch.
     */
    public DeferredTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
