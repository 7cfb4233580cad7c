/*
 * Immutable value holding a row count and a column count, with field-wise equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rows, int columns) {
        this.rowCount = rows;
        this.columnCount = columns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo that = (CollectionInfo) other;
        // Equal only when both the row count and the column count match.
        return this.rowCount != that.rowCount ? false : this.columnCount == that.columnCount;
    }

    @Override
    public final int hashCode() {
        // Computes rowCount*31 + columnCount, so 2 rows and 3 columns give 2*31+3 = 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }
}
