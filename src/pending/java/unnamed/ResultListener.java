package unnamed;

/** Hears the result of a call (SessionManager2's kind 8 hands it to its function; ConfigFetchTask delivers network results to it). */
public interface ResultListener {
    void onResult(CallResult result);

    /** The untyped form (LambdaDispatcher2 kind 12 hands on what its sink completed with): a CallResult. */
    default void onResult(Object result) {
        onResult((CallResult) result);
    }
}
