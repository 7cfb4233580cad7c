package unnamed;

/** The suspend function an OwnerContinuation resumes. */
public interface Owner {
    Object process(kotlin.coroutines.Continuation<?> continuation);
}
