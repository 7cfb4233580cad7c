/*
 * Packs fourteen unrelated zero-argument actions into one Function0 and picks one by the byte
 * given at construction. Each branch casts the stored target and argument to the types it expects,
 * so the creator must pair the byte with matching objects; a mismatch fails with a
 * ClassCastException only when invoke runs. Most branches build log or error text. Others update
 * state, enqueue a callback, start a network request or resolve a file path.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.welredor.android.common.model.RequestError;
import com.welredor.android.common.model.RequestErrorDetails;
import com.welredor.android.event.api.model.ClientInfo;
import com.welredor.android.state.api.model.StateResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ProcessingLambda extends Lambda implements Function0 {
    public final byte switchingField;
    public final Object target;
    public final Object argument;

    public ProcessingLambda(Object obj, Object obj2, byte b) {
        // Arity zero, matching Function0.
        super(0);
        this.switchingField = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        byte b = this.switchingField;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // Message built from the request's user id and the list of aliases that could not
                // be identified.
                return "Cannot identify aliases (userId: " + ((UserIdProvider) ((AliasRequest) obj2).userIdProvider).getUserId() + ", aliases: " + ((List) obj);
            case 1:
                // Hands the manager's state and a new string-argument lambda to StateUpdater, then
                // returns Unit because only the side effect matters.
                StateUpdater.update(((AliasManager) obj2).state, new StringArgLambda((String) obj, (byte) 0));
                return Unit.INSTANCE;
            case 2:
                WatsonRepository repository = (WatsonRepository) ((TaggedHolder2) obj2).fourth;
                String str = ((ClientInfo) obj).a;
                // These getClass() calls act as null checks: a null repository or client id throws
                // NullPointerException before the request is built.
                repository.getClass();
                str.getClass();
                // Subscribes the request on the RxJava io scheduler, so its work runs off the
                // subscribing thread.
                return repository.api.getWatsonInformation(str, true).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            case 3:
                String eventName = ((SegmentEvent) obj2).name;
                RequestError requestError = (RequestError) obj;
                String requestId = requestError.a;
                RequestErrorDetails requestErrorDetails = requestError.b;
                int code = requestErrorDetails.b;
                String status = requestErrorDetails.a;
                String message = requestErrorDetails.c;
                String docs = requestErrorDetails.e;
                String cause = requestErrorDetails.d;
                // Builds a multi-line block from the error's request id, code, status, message,
                // docs and cause, in that order.
                StringBuilder builder = BitUtil.builderOf("\n        RequestId: ", requestId, "\n        Code: ", "\n        Status: ", code);
                ArgUtil.appendParts(builder, status, "\n        Message: ", message, "\n        Docs: ");
                builder.append(docs);
                builder.append("\n        Cause: ");
                builder.append(cause);
                builder.append("\n        ");
                // The block goes through prb.c before it is wrapped with the event name in quotes.
                return CacheMode.concat("Error publishing event with name \"", eventName, "\":\n", prb.c(builder.toString()));
            case 4:
                ArrayList arrayList = (ArrayList) ((CallbackBuffer) obj2).callbacks;
                // Caps the callback list at 500 entries; once it holds 500, each further callback
                // is dropped without notice.
                if (arrayList.size() < 500) {
                    arrayList.add((Function1) obj);
                }
                // This branch returns null rather than Unit.
                return null;
            case 5:
                // Forwards the topic string to the controller's primary player bridge.
                HomepageController homepageController = (HomepageController) obj2;
                ((PlayerBridge) homepageController.primary).dispatchTopic((String) obj);
                return Unit.INSTANCE;
            case 6:
                ReactionsClient reactionsClient = (ReactionsClient) obj2;
                // Builds a pipeline lambda over the client and the list, then passes both to
                // SharedHelpers.getOrCreateWith after the null check on the client.
                PipelineLambda pipelineLambda = new PipelineLambda(reactionsClient, (List) obj, (byte) 5);
                reactionsClient.getClass();
                SharedHelpers.getOrCreateWith(reactionsClient, pipelineLambda);
                return Unit.INSTANCE;
            case 7:
                return "JAVASCRIPT: calculateDelta(" + ((SegmentSnapshot) obj2) + ", " + ((SegmentSnapshot) obj) + ')';
            case 8:
                StringBuilder sb = new StringBuilder();
                sb.append("JAVASCRIPT: updateData(userId = ");
                sb.append((String) obj2);
                sb.append(", segments = ");
                sb.append((Set) obj);
                return sb.toString();
            case 9:
                // Applies the stored function to the argument; the result must be a String or the
                // cast fails.
                return (String) ((Function1) obj2).invoke(obj);
            case 10:
                Context context = (Context) obj2;
                context.getClass();
                String name = ((DataStoreName) obj).name;
                name.getClass();
                // Yields filesDir/datastore/<name>.preferences_pb under the application context's
                // files directory; for example, the name settings gives
                // datastore/settings.preferences_pb.
                String concat = name.concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
            case 11:
                // Logs the processor call with the given string and the size of what sta.o returns
                // for the sequence.
                return "SegmentEventProcessor::processEvents(" + ((String) obj2) + ") - " + sta.o((Sequence) obj).size();
            case 12:
                // Passes the response's field a and the constant 14 to the engine-state update and
                // returns its result.
                return UiHelpers3.updateEngineState((EngineStateHolder) obj2, ((StateResponse) obj).a, 14);
            default:
                // The default also catches every byte above 12, formatting the persisted usage map
                // and list.
                LinkedHashMap usageMap = (LinkedHashMap) obj2;
                List list = (List) obj;
                return "Persisted tpd usage - " + usageMap + " (" + list + ")";
        }
    }
}
