/*
 * Wraps an int count whose equality and hash depend only on that value.
 */
package unnamed;

public final class PositiveCount {
    public final int count;

    public PositiveCount(int count) {
        this.count = count;
        // The count is already stored when this check runs; the check only calls Logger5.error.
        if (!(count > 0)) {
            Logger5.error("Provided count should be larger than zero");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PositiveCount) {
            return this.count == ((PositiveCount) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating keeps hashes equal for equal counts; for example, 3 hashes to -3.
        return -this.count;
    }
}
