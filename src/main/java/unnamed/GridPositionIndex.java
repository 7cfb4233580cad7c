/*
 * Holds a row and column pair with value equality, so two instances with the same indexes compare
 * equal and hash alike.
 */
package unnamed;

public final class GridPositionIndex {
    public final int rowIndex;
    public final int columnIndex;

    public GridPositionIndex(int rowIndex, int columnIndex) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final String toString() {
        return "GridPositionIndex(rowIndex=" + this.rowIndex + ", columnIndex=" + this.columnIndex + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GridPositionIndex)) {
            return false;
        } else {
            GridPositionIndex index = (GridPositionIndex) other;
            if (this.rowIndex != index.rowIndex) {
                return false;
            } else {
                return this.columnIndex == index.columnIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (2, 3) hashes to 2 * 31 + 3 = 65, the same
        // as (0, 65).
        int result = Integer.hashCode(this.rowIndex);
        result = result * 31 + Integer.hashCode(this.columnIndex);
        return result;
    }
}
