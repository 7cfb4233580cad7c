/*
 * Value object for a list of link items whose three outer spacings are always SpacingMode.Theme;
 * equals, hashCode and toString each cover the items and all three spacings.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkBlockData implements Topic2 {
    public final ArrayList items;
    /**
     * These fields are private and set only here, so in practice equality between two instances
     * comes down to items.
     */
    private final SpacingMode topOuterSpacing = SpacingMode.Theme;
    private final SpacingMode bottomOuterSpacing = SpacingMode.Theme;
    private final SpacingMode horizontalOuterSpacing = SpacingMode.Theme;

    public LinkBlockData(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkBlockData)) return false;
        LinkBlockData that = (LinkBlockData) other;
        // items must not be null, since equals and hashCode call methods on it.
        return this.items.equals(that.items)
            && this.topOuterSpacing == that.topOuterSpacing
            && this.bottomOuterSpacing == that.bottomOuterSpacing
            && this.horizontalOuterSpacing == that.horizontalOuterSpacing;
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode() * 31;
        // The hash takes items times 31, folds in top and then bottom spacing through Hashing.mix,
        // and adds horizontal's hash last.
        int mixed = Hashing.mix(this.bottomOuterSpacing, Hashing.mix(this.topOuterSpacing, result, 31), 31);
        return this.horizontalOuterSpacing.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "LinkBlockData(items=" + this.items
            + ", topOuterSpacing=" + this.topOuterSpacing
            + ", bottomOuterSpacing=" + this.bottomOuterSpacing
            + ", horizontalOuterSpacing=" + this.horizontalOuterSpacing + ")";
    }
}
