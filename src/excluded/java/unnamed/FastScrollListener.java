/*
 * Scroll callback that keeps an x24 scrollbar owner current. On each scroll it decides which
 * directions can scroll, recomputes thumb position and length for those directions, and moves the
 * owner to state 0 or 1 through l().
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollListener extends jj9 {
    public final x24 owner;

    public FastScrollListener(x24 owner) {
        this.owner = owner;
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        x24 owner = this.owner;
        int minLength = owner.a;
        int verticalRange = owner.s.computeVerticalScrollRange();
        int height = owner.r;
        // A direction counts as scrollable only when its range exceeds the view extent and the
        // extent is at least owner.a.
        owner.t = verticalRange - height > 0 && height >= minLength;
        int horizontalRange = owner.s.computeHorizontalScrollRange();
        int width = owner.q;
        boolean needsHorizontal = horizontalRange - width > 0 && width >= minLength;
        owner.u = needsHorizontal;
        boolean needsVertical = owner.t;
        // When neither direction can scroll, a nonzero state is reset to 0 and no thumb values
        // change.
        if (!needsVertical && !needsHorizontal) {
            if (owner.v != 0) {
                owner.l(0);
            }
            return;
        }
        // Recompute thumb position and size for each scrollable direction
        if (needsVertical) {
            float f = height;
            // The thumb center scales the offset plus half the extent into the extent. Height 400,
            // offset 600 and range 1600 give (200 + 600) * 400 / 1600 = 200.
            owner.l = (int) ((f / 2.0f + verticalOffset) * f / verticalRange);
            // Integer thumb length is the extent squared over the range, capped at the extent, so
            // 400 * 400 / 1600 = 100.
            owner.k = Math.min(height, height * height / verticalRange);
        }
        if (owner.u) {
            float f = width;
            owner.o = (int) ((f / 2.0f + horizontalOffset) * f / horizontalRange);
            owner.n = Math.min(width, width * width / horizontalRange);
        }
        byte state = owner.v;
        // Only states 0 and 1 move to state 1; any other state is left as it is.
        if (state == 0 || state == 1) {
            owner.l(1);
        }
    }
}
