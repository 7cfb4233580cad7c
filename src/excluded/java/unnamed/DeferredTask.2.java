/*
 * Runnable whose four untyped slots mean different things depending on kind. Kind 1 hands the
 * slots to a TaskHandler. Any other kind persists a session's metadata to files: the user ID as
 * JSON in "user-data", custom keys via writeKeys, and rollouts in "rollouts-state". A failure in
 * the user-data or rollouts write is logged and does not stop the steps that follow it.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; it is passed as the last constructor argument.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (this.kind) {
            // In this branch first is TaskData, whose value goes to the handler together with
            // third and fourth.
            case 1:
                ((TaskHandler) this.second).handle(((TaskData) this.first).value, (ReplaceableState) this.third, (LoadResponse) this.fourth);
                return;
            default:
                SessionData sessionData = (SessionData) this.first;
                String sessionId = (String) this.second;
                Map map = (Map) this.third;
                List list = (List) this.fourth;
                MetadataStore metadataStore = (MetadataStore) sessionData.store;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) sessionData.userId;
                // The user-data file is written only when the reference holds a non-null user ID;
                // the reference's mark is not consulted.
                if (((String) userIdReference.getReference()) != null) {
                    String userId = (String) userIdReference.getReference();
                    File userDataFile = metadataStore.files.sessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        // The JSON object holds a single userId entry, serialized to a string such
                        // as {"userId":"u1"}.
                        JSONObject jsonObject = new UserMetadata();
                        jsonObject.put("userId", userId);
                        String serialized = jsonObject.toString();
                        // FileOutputStream without append replaces any earlier content; the text
                        // is encoded with MetadataStore.UTF_8.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataStore.UTF_8));
                        bufferedWriter.write(serialized);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        // The error is only logged, so the key and rollout writes below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        // Runs even when opening the file failed, in which case the writer is
                        // still null.
                        Closer.closeSafely(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // An empty key map leaves any existing key file untouched.
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(sessionId, false, map);
                }
                // An empty rollout list leaves the rollouts file untouched.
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
                        // Deletes the file after a failed write so that a partial rollout state is
                        // not left behind.
                        MetadataStore.deleteFile(rolloutsFile);
                    } finally {
                        Closer.closeSafely(rolloutsWriter, "Failed to close rollouts state file.");
                    }
                    return;
                }
                return;
        }
    }

    public DeferredTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
