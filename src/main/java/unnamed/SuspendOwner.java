package unnamed;

/** The suspend function a ResultContinuation2 resumes. */
public interface SuspendOwner {
    Object process(Object input, kotlin.coroutines.Continuation<?> continuation);
}
