package unnamed;

/** Loads a request; the suspend function a LoadContinuation resumes. */
public interface ContentLoader {
    Object load(Object request, kotlin.coroutines.Continuation<?> continuation);
}
