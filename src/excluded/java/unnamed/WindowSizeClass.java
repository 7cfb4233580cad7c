/*
 * Value type for a minimum width and height in dp that rejects negative values and compares,
 * hashes and prints by both fields. The static block builds breakpoint lists, width 0, 600 and 840
 * and height 0, 480 and 900, and passes them in pairs to AuthFlowTracker.combineLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowSizeClass {

    public static final List WIDTH_BREAKPOINTS;
    public static final List HEIGHT_BREAKPOINTS;
    public static final List SIZE_BREAKPOINTS;
    public final int minWidthDp;
    public final int minHeightDp;

    static {
        List listH = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 600, 840});
        WIDTH_BREAKPOINTS = listH;
        List listH2 = kotlin.collections.CollectionsKt.listOf(new Integer[]{1200, 1600});
        // Appends 1200 and 1600 to the width breakpoints for a second, wider set. That set is used
        // only in the second combineLists call.
        ArrayList listB0 = (ArrayList) CollectionsKt.plus((Collection) listH, (Iterable) listH2);
        List listH3 = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 480, 900});
        HEIGHT_BREAKPOINTS = listH3;
        // SIZE_BREAKPOINTS is the same list object as HEIGHT_BREAKPOINTS, not a copy.
        SIZE_BREAKPOINTS = listH3;
        AuthFlowTracker.combineLists(WIDTH_BREAKPOINTS, SIZE_BREAKPOINTS);
        AuthFlowTracker.combineLists(listB0, SIZE_BREAKPOINTS);
    }

    public WindowSizeClass(int minWidthDp, int minHeightDp) {
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
        // The fields are assigned before this check, but a negative value always throws, so no
        // instance with a negative size is returned. For example, (-1, 0) fails on the width
        // check.
        if (minWidthDp < 0) {
            MultiRoleHandler.throwIllegalArgument(minWidthDp, "Expected minWidthDp to be at least 0, minWidthDp: ");
            // throw null ends this path even if the helper returns normally.
            throw null;
        }
        if (minHeightDp < 0) {
            MultiRoleHandler.throwIllegalArgument(minHeightDp, "Expected minHeightDp to be at least 0, minHeightDp: ");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass windowSizeClass = (WindowSizeClass) obj;
        return this.minWidthDp == windowSizeClass.minWidthDp && this.minHeightDp == windowSizeClass.minHeightDp;
    }

    @Override
    public final int hashCode() {
        // Width is weighted by 31. For example, (600, 480) hashes to 600 * 31 + 480 = 19080.
        return (this.minWidthDp * 31) + this.minHeightDp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowSizeClass(minWidthDp=");
        sb.append(this.minWidthDp);
        sb.append(", minHeightDp=");
        return ConcatFormatter.append(sb, this.minHeightDp, ')');
    }
}
