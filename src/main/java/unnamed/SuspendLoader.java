/*
 * Declares a single load by string key that also takes the caller's continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendLoader {
    Object load(final String s, final Continuation continuationBase);
}
