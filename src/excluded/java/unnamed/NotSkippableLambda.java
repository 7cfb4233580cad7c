/*
 * Base callable that always reports itself as not skippable and passes its ScopeOptions to
 * ReflectCallableBase.
 */
package unnamed;

public abstract class NotSkippableLambda extends ReflectCallableBase {
    public NotSkippableLambda(ScopeOptions animate) {
        super(animate);
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }
}
