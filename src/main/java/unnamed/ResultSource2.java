package unnamed;

/** The source whose suspend fetch and timed wait FetchContinuation3 and TimedSuspendState resume. */
public interface ResultSource2 {
    Object fetch(kotlin.coroutines.Continuation continuation);

    Object awaitWithTimeout(long timeout, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation);
}
