/*
 * Collects SegmentEntry objects for one owner and slot. addSegment builds an entry from the
 * owner's current helper and settings store with the given index. It adds nothing when the owner
 * has no helper.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentCollector {
    public final ArrayList entries;
    public final SegmentOwner owner;
    public final int slot;

    public SegmentCollector(SegmentOwner segmentOwner, int slot) {
        this.owner = segmentOwner;
        this.slot = slot;
        this.entries = new ArrayList();
    }

    public final void addSegment(int index) {
        SegmentOwner segmentOwner = this.owner;
        ConfigurableHelper configurableHelper = segmentOwner.helper;
        // The helper is read at each call, so segments added before the owner has a helper are
        // dropped rather than queued.
        if (configurableHelper != null) {
            SettingsStore settingsStore = segmentOwner.store;
            SegmentEntry segmentEntry = new SegmentEntry(configurableHelper, index, settingsStore, null);
            this.entries.add(segmentEntry);
        }
    }
}
