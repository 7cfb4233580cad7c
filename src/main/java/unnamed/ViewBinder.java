/*
 * Contract for binding to a View, refreshing, and unbinding.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bindView(View view);

    void refresh();

    void unbind();
}
