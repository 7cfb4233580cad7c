/*
 * Declares one hook that takes a view, its current insets and its initial padding, and returns the
 * insets to use.
 */
package unnamed;

import android.view.View;

public interface InsetsApplier {
    public abstract ViewInsets applyWindowInsets(View view, ViewInsets insets, InitialPadding padding);
}
