/*
 * Callback that applies a fixed width and height to the object it is given.
 */
package unnamed;

public final class SizeSetter implements ValueCallback2 {
    public final int height;
    public final int width;

    /**
     * Both dimensions are fixed here and reused on every invoke.
     */
    public SizeSetter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The receiver must be a SizeTarget, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object receiver) {
        ((SizeTarget) receiver).setSize(width, height);
    }
}
