package unnamed;

/**
 * Loads by string key. The continuation is handed through, and the result comes back as an untyped
 * Object.
 */
public interface SuspendLoader {
    Object load(final String s, final ContinuationBase continuationBase);
}
