package unnamed;

/**
 * The failed-argument step of the Spring stream SDK, its cookie store and the view bindings; also,
 * as a merged class, the insets listener of the native sign-in screen (kind 7, on its content view)
 * and of the fallback sign-in screen (kind 26, as MergedListener).
 */
public final class Preconditions implements androidx.core.view.OnApplyWindowInsetsListener {
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    /**
     * Kinds 7 and 26: the edge-to-edge sign-in content is kept clear of the system bars by padding the view
     * with their insets; the insets are handed on to the children. The original body is not shown.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view,
            androidx.core.view.WindowInsetsCompat insets) {
        androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }


    /**
     * Throws NullPointerException with the message: a null argument given to the cookie store or
     * the stream tracker (as CookieStore.add's contract has it), or a view missing from a binding.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
