/*
 * Thin subclass that hands its DelegateTarget straight to DelegatingBase and adds nothing else.
 */
package unnamed;

public final class BaseWrapper extends DelegatingBase {
    public BaseWrapper(DelegateTarget delegateTarget) {
        super(delegateTarget);
    }
}
