/*
 * Applies one of three behaviours to a transaction, chosen by a byte fixed at construction. The
 * type that target must have depends on that byte; a target of another type fails with
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwitchingAction implements Applicable {
    public final byte kind; // selects how target is interpreted in apply()
    public final Object target;

    @Override
    public final void apply(Transaction2 operation) {
        switch (kind) {
            // Kind 0 forwards the transaction to each Applicable in the builder's items list, in
            // list order.
            case 0:
                Iterator iterator = ((ArrayList) ((NotificationBuilderHelper) this.target).items).iterator();
                while (iterator.hasNext()) {
                    ((Applicable) iterator.next()).apply(operation);
                }
                break;
            // Kind 1 ignores the transaction and dispatches a new lambda instead.
            case 1:
                ((ActionHost) this.target).dispatcher.dispatch(new DispatchLambda3((byte) 10));
                break;
            // Any other kind passes the transaction to the view model's attach.
            default:
                ((TopicPageViewModel) this.target).attach(operation);
                break;
        }
    }

    public SwitchingAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
