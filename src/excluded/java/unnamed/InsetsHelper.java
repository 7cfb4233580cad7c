/*
 * Static helpers that route a View's window insets through listeners kept in view tags, and
 * compute system-window insets through an InsetsWrapper.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    public static void dispatchApplyInsets(WindowInsets windowInsets, View view) {
        // Forwards the insets to the listener stored under this tag key, and does nothing when no
        // listener is stored.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(2131362729);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static InsetsWrapper computeInsets(View view, InsetsWrapper insetsWrapper, Rect rect) {
        WindowInsets windowInsets2 = insetsWrapper.toWindowInsets();
        if (windowInsets2 != null) {
            return InsetsWrapper.wrap(view.computeSystemWindowInsets(windowInsets2, rect), view);
        }
        // Without platform insets, the rect is cleared and the same wrapper is returned unchanged.
        rect.setEmpty();
        return insetsWrapper;
    }

    public static void setInsetsListener(View view, InsetsApplier2 insetsApplier2) {
        InsetsListenerAdapter insetsListenerAdapter;
        if (insetsApplier2 != null) {
            insetsListenerAdapter = new InsetsListenerAdapter(view, insetsApplier2);
        } else {
            insetsListenerAdapter = null;
        }
        int i = Build.VERSION.SDK_INT;
        // Below API 30 the adapter is also stored in a tag; a null applier stores null there,
        // which clears it.
        if (i < 30) {
            view.setTag(2131362720, insetsListenerAdapter);
        }
        // If this other tag holds any value, the view's own listener is left as it is.
        if (view.getTag(2131362719) != null) {
            return;
        }
        if (insetsListenerAdapter != null) {
            view.setOnApplyWindowInsetsListener(insetsListenerAdapter);
        } else {
            // A null applier restores the listener stored under the tag that dispatchApplyInsets
            // reads, which may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131362729));
        }
    }
}
