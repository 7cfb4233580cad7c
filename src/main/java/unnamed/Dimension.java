/*
 * Holds a float alpha and two int bounds. The full constructor takes left, alpha and right in that
 * order.
 */
package unnamed;

public final class Dimension {
    public float alpha;
    public int left;
    public int right;


    public Dimension(final int n, final float n2, final int n3) {
        this.alpha = n2;
        this.left = n;
        this.right = n3;
    }

    public Dimension() {
    }
}
