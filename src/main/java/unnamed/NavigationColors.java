/*
 * Immutable pair of top and bottom bar colors, compared and hashed by both parts.
 */
package unnamed;

public final class NavigationColors {
    public final TopBarColors top;
    public final BottomBarColors bottom;

    public NavigationColors(TopBarColors colors, BottomBarColors bottomColors) {
        this.top = colors;
        this.bottom = bottomColors;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be a
        // NavigationColors with equal top and bottom colors.
        if (this != o) {
            if (o instanceof NavigationColors) {
                NavigationColors that = (NavigationColors) o;
                if (this.top.equals(that.top) && this.bottom.equals(that.bottom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes top*31 + bottom, so a top hash of 1 and a bottom hash of 2 give 33.
        int i = this.top.hashCode() * 31;
        return this.bottom.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "NavigationColors(top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
