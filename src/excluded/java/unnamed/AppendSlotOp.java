/*
 * Inserts one slot value after the slots of a referenced group, while the slot editor is not
 * inserting, and keeps the editor's current start and end on the same slots. A ResourceRef value
 * is first tracked by the composer and registered with the listener host.
 */
package unnamed;

public final class AppendSlotOp extends AbstractStepOp {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void execute(RetryPolicy retryPolicy, OpTarget target, SlotEditor slotEditor, ValueCallback valueCallback, OpContext context) {
        GroupKey reference = (GroupKey) retryPolicy.getArgument(0);
        Object slot = retryPolicy.getArgument(1);
        if (slot instanceof ResourceRef) {
            ResourceRef resource = (ResourceRef) slot;
            ComposerHost composerHost = (ComposerHost) valueCallback.composer;
            ListenerHost host = (ListenerHost) valueCallback.listenerHost;

            composerHost.track(resource);
            host.register(resource);
        }
        if (slotEditor.insertDepth != 0) {
            ErrorLog.log("Can only append a slot if not current inserting");
        }

        // The current range is saved, moved to the insertion point computed from endOf(index + 1)
        // so updateGroupSizes(1, index) grows the group by one, and then restored.
        int currentGroup = slotEditor.currentStart;
        int currentEnd = slotEditor.currentEnd;
        int index = slotEditor.indexOf(reference);
        int[] groups = slotEditor.groups;
        int computeIndex = slotEditor.computeIndex(slotEditor.endOf(index + 1), groups);
        slotEditor.currentStart = computeIndex;
        slotEditor.currentEnd = computeIndex;
        slotEditor.updateGroupSizes(1, index);

        // An insertion at or before the saved start pushes both saved positions right by one; e.g.
        // start 5 with insertion at 3 becomes 6.
        if (currentGroup >= computeIndex) {
            currentGroup++;
            currentEnd++;
        }

        slotEditor.slots[computeIndex] = slot;
        slotEditor.currentStart = currentGroup;
        slotEditor.currentEnd = currentEnd;
    }

    public AppendSlotOp(int i, int size2, int id) {
        super(i, size2, id);
    }
}
