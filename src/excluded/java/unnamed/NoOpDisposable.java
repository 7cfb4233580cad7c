/*
 * A shared singleton handle that does nothing: dispose is empty, there is no parent, and
 * cancelIfNeeded always reports false.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;

public final class NoOpDisposable implements DisposableHandle, ParentJob
{
    /**
     * The class keeps no state, so this one instance serves every caller.
     */
    public static final NoOpDisposable INSTANCE;
    
    @Override
    public final boolean cancelIfNeeded(final Throwable t) {
        return false;
    }
    
    @Override
    public final void dispose() {
    }
    
    @Override
    public final Job2 getParent() {
        return null;
    }
    
    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
    
    static {
        INSTANCE = new NoOpDisposable();
    }
}
