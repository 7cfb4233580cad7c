/*
 * Immutable event holding a wrap page's position and the total page count. Equality and hashing
 * use both ints.
 */
package unnamed;

public final class WrapPageImpression implements ClipEvent {
    public final int wrapPagePosition;
    public final int totalPages;

    public WrapPageImpression(int wrapPagePosition, int totalPages) {
        this.wrapPagePosition = wrapPagePosition;
        this.totalPages = totalPages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WrapPageImpression)) return false;

        WrapPageImpression that = (WrapPageImpression) other;
        // Position is compared first; total pages decides only when positions are equal.
        if (this.wrapPagePosition != that.wrapPagePosition) return false;
        return this.totalPages == that.totalPages;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(wrapPagePosition);
        // Position 2 with 5 total pages gives 2 * 31 + 5 = 67.
        result = result * 31 + Integer.hashCode(totalPages);
        return result;
    }

    @Override
    public String toString() {
        return "WrapPageImpression(wrapPagePosition=" + wrapPagePosition + ", totalPages=" + totalPages + ")";
    }
}
