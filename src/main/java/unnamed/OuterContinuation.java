package unnamed;

/** The suspend function a ResumableContinuation3 resumes. */
public interface OuterContinuation {
    Object resumeFrom(kotlin.coroutines.Continuation<?> continuation);
}
