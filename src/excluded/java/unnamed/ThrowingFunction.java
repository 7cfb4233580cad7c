/*
 * Handler that ignores its input and throws the stored Throwable, checked or not, each time handle
 * is called. The generic rethrow throws before returning, and its RuntimeException return type
 * lets handle end in a throw.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ThrowingFunction implements ActionHandler {
    public final Throwable error;

    public ThrowingFunction(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object handle(Object value, Continuation continuation) {
        throw ThrowingFunction.<RuntimeException>rethrow(this.error);
    }

    // Rethrows the stored error without declaring its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
