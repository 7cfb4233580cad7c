package unnamed;

import android.view.View;

public interface RootViewProvider {
    /**
     * Get the root view.
     */
    View getRoot();
}
