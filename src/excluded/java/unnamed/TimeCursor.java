/*
 * A snapshot record holding one long value; assign copies the value from another record, and
 * create clones it under a new snapshot id.
 */
package unnamed;

public final class TimeCursor extends SnapshotRecord {
   public long value;

   public TimeCursor(long snapshotId, long value) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void assign(SnapshotRecord other) {
      this.value = ((TimeCursor)other).value;
   }

   @Override
   public final SnapshotRecord create(long snapshotId) {
      return new TimeCursor(snapshotId, this.value);
   }
}
