package unnamed;

/** The owner of the suspend update SuspendingCall resumes. */
public interface FloatUpdater {
    Object update(float value, kotlin.coroutines.Continuation continuation);
}
