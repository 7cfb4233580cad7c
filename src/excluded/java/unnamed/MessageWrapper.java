/*
 * DelegatingBase subclass that only forwards its target to the superclass.
 */
package unnamed;

public final class MessageWrapper extends DelegatingBase {
    public MessageWrapper(DelegateTarget target) {
        super(target);
    }
}
