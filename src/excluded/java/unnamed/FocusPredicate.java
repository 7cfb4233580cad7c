/*
 * Focus-search callback for one Traceable. It reads the focused node through the root's owner. If
 * the target is not focused, the result is true; otherwise it searches for a focused sibling in
 * the stored direction. The Boolean is returned when it is true or the traceable is not traceable,
 * and null otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusPredicate implements Function1 {
    public final FocusNode target;
    public final FocusNode root;
    public final FocusNode sibling;
    public final byte direction;
    public final FocusHandler handler;

    public FocusPredicate(FocusNode target, FocusNode root, FocusNode sibling, int direction, FocusHandler handler) {
        this.target = target;
        this.root = root;
        this.sibling = sibling;
        // Narrowed to a byte, so only directions in -128..127 keep their value.
        this.direction = (byte) direction;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object t) {
        boolean searchFocusedSibling;
        Traceable traceable = (Traceable) t;
        FocusNode focusNode = root;
        Application2 owner = (Application2) CompositionLocals.requireOwner(focusNode);
        FocusNode focusedNode = ((FocusOwnerState) owner.getFocusOwner()).getFocusedNode();
        if (target != focusedNode) {
            searchFocusedSibling = true;
        } else {
            searchFocusedSibling = ComposeUtils4.searchFocusedSibling(focusNode, sibling, direction, handler);
        }
        Boolean b = searchFocusedSibling;
        if (searchFocusedSibling || !traceable.isTraceable()) {
            return b;
        }
        return null;
    }
}
