/*
 * Declares min and max intrinsic sizes per axis for a given cross size, plus measurement from
 * constraints given as one long.
 */
package unnamed;

public interface LayoutMeasurer {
    Object getLayoutData();

    int maxHeightFor(int width);

    int maxWidthFor(int height);

    int minHeightFor(int width);

    int minWidthFor(int height);

    MeasuredLayout measure(long constraints);
}
