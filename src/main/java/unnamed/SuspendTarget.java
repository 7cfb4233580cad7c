package unnamed;

/** The owner of the suspend calls SuspendCallContinuation3 and SuspendContinuation13 resume. */
public interface SuspendTarget {
    Object process(Object value, kotlin.coroutines.Continuation continuation);

    Object runSuspending(long value, kotlin.coroutines.Continuation continuation);
}
