/*
 * Registers a read-observing action when attached, chosen by kind: 0 selects OnScrollAction and
 * every other value OnDismissAction. Each action is given this node itself, and no method here
 * reads the enabled flag, threshold, state or time source directly.
 */
package unnamed;

public final class ScrollBehaviorNode extends ContainerNode implements ScrollHandler, Dismissible {
    public AnimatorState animator;
    public final byte kind;
    public final ObservableState layoutState;
    public final boolean enabled;
    public final float threshold;
    public final TimeSource listener;

    public ScrollBehaviorNode(ObservableState observableState, boolean z, float f, TimeSource timeSource, byte b) {
        this.kind = b;
        this.layoutState = observableState;
        this.enabled = z;
        this.threshold = f;
        this.listener = timeSource;
    }

    @Override
    public final void onAttach() {
        switch (this.kind) {
            case 0:
                FragmentHostBase.observeReads(this, new OnScrollAction(this, (byte) 0));
                return;
            default:
                FragmentHostBase.observeReads(this, new OnDismissAction(this, (byte) 0));
                return;
        }
    }

    /**
     * Runs the same registration as onAttach, so each dismissal creates another action of the same
     * kind for this node.
     */
    @Override // unnamed.Dismissible
    public final void dismiss() {
        switch (this.kind) {
            case 0:
                FragmentHostBase.observeReads(this, new OnScrollAction(this, (byte) 0));
                return;
            default:
                FragmentHostBase.observeReads(this, new OnDismissAction(this, (byte) 0));
                return;
        }
    }
}
