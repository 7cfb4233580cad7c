/*
 * Holds the mutable layout state for one LayoutWidget, such as sizes, edge and box widgets, a
 * weight, flags and an optional list of lines. Only the owner, wrap and reverse are fixed at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutParams2 {
    public final LayoutWidget owner;
    public final boolean wrap;
    public final boolean reverse;
    public int mainSize;
    public int crossSize;
    public LayoutWidget startEdge;

    public LayoutWidget endEdge;
    public LayoutWidget leftBox;
    public LayoutWidget topBox;
    public LayoutWidget rightBox;
    public LayoutWidget bottomBox;
    public float weight = 0;
    public boolean needsMeasure;
    public boolean needsLayout;
    public boolean hasBaseline;
    public boolean isFixed;
    public ArrayList lines;

    public LayoutParams2(LayoutWidget owner, int wrap, boolean reverse) {
        this.owner = owner;
        // Any nonzero int sets wrap; for example, 2 gives true and 0 gives false.
        this.wrap = wrap != 0;
        this.reverse = reverse;
    }
}
