/*
 * Adds nothing to DelegatingBase; it only passes its delegate target to the parent constructor.
 */
package unnamed;

public final class BuilderWrapper extends DelegatingBase {
    public BuilderWrapper(DelegateTarget delegateTarget) {
        super(delegateTarget);
    }
}
