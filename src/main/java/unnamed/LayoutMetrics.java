/*
 * Read-only view of a layout's width, height, padding, depth and expanded flag.
 */
package unnamed;

public interface LayoutMetrics {

    int getWidth();

    int getHeight();

    int getPadding();

    boolean isExpanded();

    int getDepth();
}
