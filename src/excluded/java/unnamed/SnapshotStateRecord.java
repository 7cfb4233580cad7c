/*
 * State record holding a persistent list plus previousId and generation counters. assign copies
 * all three from another record under the shared SharedUtils.LOCK. create builds a record for a
 * new snapshot id that refers to this record's same list, with both counters starting at 0.
 */
package unnamed;

public final class SnapshotStateRecord extends StateRecordBase {
    public int generation;
    public int previousId;
    public PersistentListBase snapshot;

    public SnapshotStateRecord(long snapshotId, PersistentListBase snapshot) {
        super(snapshotId);
        this.snapshot = snapshot;
    }

    @Override
    public final void assign(StateRecordBase value) {
        synchronized (SharedUtils.LOCK) {
            // A null value throws NullPointerException here, and a value that is not a
            // SnapshotStateRecord fails the cast that follows.
            value.getClass();
            this.snapshot = ((SnapshotStateRecord) value).snapshot;
            this.previousId = ((SnapshotStateRecord) value).previousId;
            this.generation = ((SnapshotStateRecord) value).generation;
        }
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        return new SnapshotStateRecord(snapshotId, this.snapshot);
    }
}
