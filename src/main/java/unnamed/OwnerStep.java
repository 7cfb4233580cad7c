package unnamed;

/** The owner of the suspend run OwnerContinuation3 resumes. */
public interface OwnerStep {
    Object run(Object value, kotlin.coroutines.Continuation continuation);
}
