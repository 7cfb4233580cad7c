/*
 * Wraps a ScopeContext and describes it as the class's simple name followed by the wrapped value.
 */
package unnamed;

public final class NamedWrapper implements DescribableValue {
    public final ScopeContext wrapped;

    public NamedWrapper(ScopeContext wrapped) {
        this.wrapped = wrapped;
    }

    @Override // unnamed.DescribableValue
    public final String describe() {
        // The wrapped value is added through string concatenation, so a null context gives
        // "NamedWrapper: null".
        return NamedWrapper.class.getSimpleName() + ": " + this.wrapped;
    }
}
