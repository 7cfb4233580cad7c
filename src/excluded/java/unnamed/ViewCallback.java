/*
 * Function1 bound to a ComposeViewDelegate host, dispatching on kind. Kind 0 forwards an
 * accessibility event to the host view's parent and returns whether it was accepted. Any other
 * kind observes reads again for a node that is still in its registry.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    public final byte kind;
    public final ComposeViewDelegate host;

    public ViewCallback(ComposeViewDelegate host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.host.view;
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ObservedNode node = (ObservedNode) obj;
                // Nodes no longer in their registry are ignored and return Unit.
                if (node.registry.contains(node)) {
                    SnapshotObserverHost snapshotObserver = this.host.view.getSnapshotObserver();
                    ViewCallback nodeCallback = this.host.nodeCallback;
                    NodeUpdateAction updateAction = new NodeUpdateAction(node, this.host, (byte) 3);
                    // The host's shared nodeCallback is passed together with a NodeUpdateAction of
                    // kind 3 built for this node.
                    snapshotObserver.observer.observeReads(node, nodeCallback, updateAction);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
