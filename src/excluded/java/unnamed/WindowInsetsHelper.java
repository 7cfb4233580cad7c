/*
 * Reads a view's root window insets and wraps them. It returns null when the view has none, as
 * when it is not attached. The wrapper's impl then gets the wrapper and the root view in that
 * order and is committed last.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsWrapper applyWindowInsets(View contentView) {
        WindowInsets windowInsets = contentView.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(windowInsets, null);
        InsetsImpl insetsController = insets.impl;
        insetsController.setRootInsets(insets);
        View rootView = contentView.getRootView();
        insetsController.bindRootView(rootView);
        insetsController.applyRootView(rootView);
        insetsController.commit();
        return insets;
    }
}
