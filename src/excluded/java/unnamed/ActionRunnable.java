/*
 * Wraps one of three actions on an EffectsController and a PendingOperation in a Runnable, chosen
 * by the kind byte. Kind 0 runs the operation. Kind 1 applies the operation's final state to its
 * owner's view. Any other kind drops the operation from both the pending and running collections.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final EffectsController controller;
    public final PendingOperation operation;

    public ActionRunnable(EffectsController controller, PendingOperation operation, byte b) {
        this.kind = b;
        this.controller = controller;
        this.operation = operation;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PendingOperation operation = this.operation;
        EffectsController controller = this.controller;
        switch (kind) {
            case 0:
                controller.runOperation(operation);
                return;
            case 1:
                // Kind 1 applies the final state only while the operation is still in pending.
                // After the default branch or other code has removed it, running this does
                // nothing.
                if (controller.pending.contains(operation)) {
                    operation.finalState.applyTo(operation.owner.view, controller.container);
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                controller.pending.remove(operation);
                controller.running.remove(operation);
                return;
        }
    }
}
