/*
 * A modifier node that delegates to a FocusNode wired to its onFocusStateChange method. dismiss()
 * uses that node's state to swap a pinned handle. It reads the current PinHandle through a
 * read-observed callback. Only while focused does it release the old handle and then acquire and
 * keep the new one.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

public final class ContentNode2 extends DelegatingModifierNode implements Dismissible, LocalsAwareNode {
    public PinHandle handle;
    public final FocusNode focusNode;

    public ContentNode2() {
        FocusNode focus = new FocusNode(0,
                new MethodReference(2, this, ContentNode2.class, "onFocusStateChange",
                "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                (byte) 1), 9);
        delegate(focus);
        focusNode = focus;
    }

    @Override
    public final void dismiss() {
        // The ObjectRef is passed to SlotFiller inside observeReads. Its element is read
        // afterwards as the current PinHandle and may be null.
        Ref.ObjectRef slot = new Ref.ObjectRef();
        EventRegistry.observeReads(this, new SlotFiller(slot, this, (byte) 5));
        PinHandle current = (PinHandle) slot.element;
        if (this.focusNode.getFocusState().isFocused()) {
            // The old handle is released before the new one is acquired. When the node is not
            // focused, neither handle is touched and the stored handle stays as it was.
            PinHandle previous = this.handle;
            if (previous != null) {
                previous.release();
            }

            if (current != null) {
                current.acquire();
            } else {
                current = null;
            }

            this.handle = current;
        }
    }
}
