/*
 * Holds a single ARGB color int, which defaults to -256 when none is given.
 */
package unnamed;

public final class ArgbColor extends BaseHolder2 {
    public final int argb;

    public ArgbColor(int argb) {
        super();
        this.argb = argb;
    }

    public ArgbColor() {
        this(-256);
    }
}
