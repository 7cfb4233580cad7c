/*
 * Mutable layout record holding two bitmap references, a version counter and flag bits that start
 * at zero, and its own style holder.
 */
package unnamed;

public final class LayoutState {
    public BitmapHolder primaryRef;
    public BitmapCanvas secondaryRef;

    public long version;
    public int flags;

    public final StyleHolder styleHolder;

    public LayoutState() {
        LayoutDirection direction = LayoutDirection.Ltr;

        this.version = 0L;
        this.flags = 0;

        this.styleHolder = new StyleHolder();
    }
}
