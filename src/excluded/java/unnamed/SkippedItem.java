/*
 * Marks an item as skipped, with an identity taken from the nanosecond clock when it is created.
 * Equality, hashCode and toString all depend only on that id.
 */
package unnamed;

public final class SkippedItem implements ItemStatus {
    public final long id;

    public SkippedItem() {
        // Two items created within one clock tick get the same id and therefore compare equal.
        this.id = System.nanoTime();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkippedItem)) {
            return false;
        }
        final SkippedItem skippedItem = (SkippedItem)o;
        return this.id == skippedItem.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "Skipped(id=" + this.id + ")";
    }
}
