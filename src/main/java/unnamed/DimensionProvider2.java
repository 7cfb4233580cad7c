/*
 * Reports three integer extents of an object: depth, height and width.
 */
package unnamed;

public interface DimensionProvider2 {
    int getDepth();

    int getHeight();

    int getWidth();
}
