package unnamed;

/** Hears the result of a call (SessionManager2's kind 8 hands it to its function; ConfigFetchTask delivers network results to it). */
public interface ResultListener {
    void onResult(CallResult result);

    /** The untyped form (LambdaDispatcher2 kind 12 hands on what its sink completed with): a CallResult. */
    default void onResult(Object result) {
        onResult((CallResult) result);
    }

    /** A result payload handed to the listener (ConfigHolder6.handle): heard as a call result holding it. */
    default void deliver(ResultPayload payload) {
        onResult(new CallResult(payload));
    }

    /** Told that the call completed with no result (SessionManager2 kind 8 hands its function null). */
    default void onComplete() {
    }
}
