/*
 * Handles drags of one selection handle, start or end as chosen by isStartHandle, and reports them
 * to a SelectionManager. onStart publishes the handle's converted position into R and its role
 * into Q, then calls p(false). onDown records that converted position as anchor, and onDrag adds
 * each delta to dragOffset and asks s whether to move the anchor. onStop, onCancel and
 * clearSelection all undo onStart by calling p(true) and clearing Q and R. anchor and dragOffset
 * are the only state kept between calls.
 */
package unnamed;

public final class SelectionDragListener implements DragListener {
    /**
     * Last position accepted for the handle; it starts as the same constant that onDown and
     * onStart test for, and onDown replaces it.
     */
    public long anchor;
    /**
     * Movement gathered since the anchor last moved; reset to 0 whenever anchor is replaced.
     */
    public long dragOffset;
    public final boolean isStartHandle;
    public final SelectionManager selectionState;

    public SelectionDragListener(boolean isStartHandle, SelectionManager selectionState) {
        this.isStartHandle = isStartHandle;
        this.selectionState = selectionState;
        // packed value of an unspecified offset
        this.anchor = 9205357640488583168L;
        this.dragOffset = 0L;
    }

    @Override // unnamed.DragListener
    public void clearSelection() {
        SelectionManager selectionState = this.selectionState;
        selectionState.p(true);
        selectionState.Q.setValue(null);
        selectionState.R.setValue(null);
    }

    @Override // unnamed.DragListener
    public void onDown(long position, TextSelectionResolver resolver) {
        SelectionManager selectionState = this.selectionState;
        // When h() returns null nothing happens, and anchor and dragOffset keep their values.
        if (selectionState.h() != null) {
            SelectionPair selection = selectionState.i();
            boolean isStartHandle = this.isStartHandle;
            SelectionEdge edge = isStartHandle ? selection.a : selection.b;
            // The start handle uses edge a of the pair and the end handle edge b; the edge's c
            // value is the key looked up in selectionState.d.c.
            final Selectable selectable = (Selectable) selectionState.d.c.e(edge.c);
            if (selectable == null) {
                // fail and throwAssertionError run before the return, so the return is reached
                // only if neither of them throws.
                StateErrors.fail("SelectionRegistrar should contain the current selection's selectableIds");
                MultiRoleHandler.throwAssertionError();
                return;
            }
            LayoutCoordinates coordinates = selectable.c();
            if (coordinates == null) {
                StateErrors.fail("Current selectable should have layout coordinates.");
                MultiRoleHandler.throwAssertionError();
                return;
            }
            long positionPacked = selectable.a(selection, isStartHandle);
            // skip when the handle position is unspecified
            if ((0x7fffffff7fffffffL & positionPacked) == 9205357640488583168L) {
                return;
            }
            long offsetPacked = SelectionHandles.offsetPacked(positionPacked);
            // Stored in the coordinate space given by m(), the same conversion that onStart writes
            // to R, so later drag deltas apply there.
            this.anchor = selectionState.m().convertTo(coordinates, offsetPacked);
            this.dragOffset = 0L;
        }
    }

    @Override // unnamed.DragListener
    public void onStop() {
        SelectionManager selectionState = this.selectionState;
        selectionState.p(true);
        selectionState.Q.setValue(null);
        selectionState.R.setValue(null);
    }

    @Override // unnamed.DragListener
    public void onStart() {
        boolean isStartHandle = this.isStartHandle;
        SelectionManager selectionState = this.selectionState;
        // The start handle reads O and the end handle reads P; a null here, or any of the later
        // null or unspecified checks, ends the method before anything is published.
        ElapsedTime handlePosition = isStartHandle ? (ElapsedTime) selectionState.O.getValue() : (ElapsedTime) selectionState.P.getValue();
        if (handlePosition != null) {
            SelectionPair selection = selectionState.i();
            if (selection == null) {
                return;
            }
            // Unlike onDown, missing data here simply returns without calling StateErrors.fail.
            Selectable selectable = selectionState.f(isStartHandle ? selection.a : selection.b);
            if (selectable == null) {
                return;
            }
            LayoutCoordinates coordinates = selectable.c();
            if (coordinates == null) {
                return;
            }
            long positionPacked = selectable.a(selection, isStartHandle);
            if ((0x7fffffff7fffffffL & positionPacked) == 9205357640488583168L) {
                return;
            }
            long offsetPacked = SelectionHandles.offsetPacked(positionPacked);
            long converted = selectionState.m().convertTo(coordinates, offsetPacked);
            ElapsedTime dragPosition = new ElapsedTime(converted);
            selectionState.R.setValue(dragPosition);
            // Q records which end is being dragged and R holds its position; p(false) runs only
            // after both are set.
            SelectionAnchor selectionAnchor = isStartHandle ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd;
            selectionState.Q.setValue(selectionAnchor);
            selectionState.p(false);
        }
    }

    @Override // unnamed.DragListener
    public void onDrag(long delta) {
        SelectionManager selectionState = this.selectionState;
        if (selectionState.h() != null) {
            // Each delta is folded into dragOffset through ElapsedTime.f, and the candidate anchor
            // is f of the current anchor and that running total.
            long offset = ElapsedTime.f(this.dragOffset, delta);
            this.dragOffset = offset;
            long newAnchor = ElapsedTime.f(this.anchor, offset);
            // When s returns true the candidate becomes the anchor and the offset resets; when it
            // returns false the offset keeps growing, so small deltas add up until s returns true.
            if (selectionState.s(newAnchor, this.anchor, this.isStartHandle, AirshipBootstrap.typeY)) {
                this.anchor = newAnchor;
                this.dragOffset = 0L;
            }
        }
    }

    @Override // unnamed.DragListener
    public void onCancel() {
        SelectionManager selectionState = this.selectionState;
        // Same three steps as onStop and clearSelection.
        selectionState.p(true);
        selectionState.Q.setValue(null);
        selectionState.R.setValue(null);
    }
}
