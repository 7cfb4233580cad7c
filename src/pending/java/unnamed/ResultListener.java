package unnamed;

/** Hears the result of a call (SessionManager2's kind 8 hands it to its function; ConfigFetchTask delivers network results to it). */
public interface ResultListener {
    void onResult(CallResult result);
}
