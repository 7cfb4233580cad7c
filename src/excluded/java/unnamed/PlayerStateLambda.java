/*
 * One-argument Kotlin function whose behaviour is chosen by the kind byte, with the four Object
 * fields read as different types for each choice. Kind 2 verifies a client and records a
 * connected-network event. Every other kind looks a key up in a map and returns an Observable,
 * either empty or built by the supplied function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerStateLambda extends Lambda implements Function1 {
    public final byte kind;
    public final Object state;
    public final Object value;
    public final Object source;
    public final Object extra;

    public PlayerStateLambda(Object state, Object value, Object source, Object extra, byte kind) {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {

        switch (kind) {
            case 2:
                ServiceContainer container = (ServiceContainer) arg;
                ReactionsClient client = (ReactionsClient) state;
                // The client is verified before recording; source and extra become the Integer and
                // Date passed to record.
                ClientChecks.verify(client);
                ((EventRecorder) container.eventRecorder.getValue()).record(new NetworkConnectedState((String) value), "default",
                    (Integer) source, (Date) extra);
                return Unit.INSTANCE;

            // Any kind other than 2 ends here, with state as the map key, value as the
            // CallbackState and extra as the function.
            default:
                return processPayloadWithFallback((Map) arg, (String) state,
                                                (CallbackState) value, (Function1) extra);
        }
    }

    // Looks up the payload for the key, logging once when it is missing
    private io.reactivex.Observable processPayloadWithFallback(Map payloads, String key,
                                                    CallbackState callbackState,
                                                    Function1 function) {

        NetworkInfoState state = ViewUtils.wrapNullable(payloads.get(key));

        if (state instanceof NoNetworkState) {
            if (callbackState.pending) {
                LogMessage message = new LogMessage(key, (byte) 11);
                Logger2.log(5, "Welredor", null, message);
                // The flag lives on the shared CallbackState, so later misses through the same
                // object skip the log.
                callbackState.pending = false;
            }
            return io.reactivex.Observable.empty();
        }

        if (state instanceof NetworkConnectedState) {
            NetworkConnectedState connected = (NetworkConnectedState) state;
            return (io.reactivex.Observable) function.invoke((NetworkPayload) connected.payload);
        }

        // Reached only when the state is neither handled type; null follows the call.
        BranchErrors.noBranchMatched();
        return null;
    }
}
