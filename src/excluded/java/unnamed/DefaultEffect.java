/*
 * Step operation that stores an ApplierAction wrapping the given applier in the slot writer's
 * current group, then finishes that group.
 */
package unnamed;

public final class DefaultEffect extends AbstractStepOp {
    public static final DefaultEffect DEFAULT = new DefaultEffect(0, 0, 3);

    public DefaultEffect(
            int nodeRef,
            int valueIndex,
            int listenerCount
    ) {
        super(nodeRef, valueIndex, listenerCount);
    }

    @Override
    public final void execute(
            AppendContext object,
            SlotTable object2,
            SlotWriter slotWriter,
            Applier applier2,
            Anchor anchor
    ) {
        // currentGroup is read before finishGroup runs, so the action lands in the group that is
        // current when execute is entered.
        slotWriter.setSlot(
                slotWriter.currentGroup,
                new ApplierAction(applier2, (byte) 9)
        );
        slotWriter.finishGroup();
    }
}
