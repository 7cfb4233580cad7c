/*
 * Window-insets listener that applies one inset edge to the target view, chosen by mode, and
 * returns the insets unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplier3 implements OnApplyWindowInsetsListener {
    // 0: size the target's height to the top inset; otherwise pad its bottom by the bottom inset.
    public final byte mode;
    public final View target;

    public InsetsApplier3(View view, byte b) {
        this.mode = b;
        this.target = view;
    }

    @Override // unnamed.InsetsApplier2
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        byte b = this.mode;
        View view2 = this.target;
        switch (b) {
            case 0:
                view.getClass();
                Insets insets = windowInsets.getInsets(519);
                insets.getClass();
                // Writes directly into the existing layout params, so the target must already have
                // them. requestLayout is needed for the new height to take effect.
                view2.getLayoutParams().height = insets.top;
                view2.requestLayout();
                // Returning the insets unconsumed lets other views still receive them.
                return windowInsets;
            default:
                view.getClass();
                Insets insets2 = windowInsets.getInsets(2);
                insets2.getClass();
                // Only the bottom padding is replaced, so applying the insets again sets the value
                // rather than adding to it.
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), insets2.bottom);
                return windowInsets;
        }
    }
}
