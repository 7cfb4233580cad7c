package unnamed;

/** The suspend function a SuspendContinuation7 resumes. */
public interface SuspendingSource {
    Object fetch(boolean started, kotlin.coroutines.Continuation<?> continuation);
}
